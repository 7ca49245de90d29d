/*
 * Turns each incoming Firebase message that carries a notification payload into a high-priority
 * system notification showing that payload's title and body. Messages without that payload are
 * only logged by their sender. On Android O and later, the default channel is registered through
 * ChannelHelper before posting, because the builder targets that channel id. Refreshed tokens are
 * only logged.
 */
package com.quaritec.chat_gpt_detector

import android.app.Notification
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import compat.ChannelHelper

class PushNotificationService: FirebaseMessagingService() {

        override fun onMessageReceived(msg: RemoteMessage) {

            Log.d("MyFirebaseMsgService", "From: ${msg.from}")

            // Check if message contains a notification payload.
            msg.notification?.let {
                // The same channel id is given to the builder and to the channel created below, so
                // the notification lands in that channel on O and later.
                val channelId: String = getString(R.string.default_notification_channel_id)
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this,channelId)
                notificationBuilder.setSmallIcon(R.drawable.ic_app)
                notificationBuilder.setColor(resources.getColor(R.color.teal_500))
                notificationBuilder.setContentTitle(it.title)
                notificationBuilder.setContentText(it.body)
                // Tapping the notification dismisses it.
                notificationBuilder.setAutoCancel(true)
                // Priority applies on versions before O; from O on, the channel's settings govern
                // instead.
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND or
                        Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
                val notificationManager  = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // This runs for every message, but re-creating an existing channel id does not
                // reset settings the user has changed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelHelper.prepare()
                    val notificationChannel = ChannelHelper.createChannel(
                        channelId,
                        getString(R.string.default_notification_channel_name)
                    )
                    ChannelHelper.enableLights(notificationChannel)
                    ChannelHelper.enableVibration(notificationChannel)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // The fixed id 0 makes each new message replace the previous notification instead
                // of stacking.
                notificationManager.notify(0, notificationBuilder.build())
                Log.d("MyFirebaseMsgService", "Message Notification Body: ${it.body}")
            }
        }

        override fun onNewToken(token: String) {
            Log.d("MyFirebaseMsgService", "Refreshed token: $token")
        }

}
