/*
 * Tests that PushNotificationService.onMessageReceived posts a system notification only when the
 * incoming RemoteMessage carries a notification payload. Messages are built straight from a Bundle
 * and handed to a service started by Robolectric. The posted notification's title and text, and
 * its channel's id and name, are then read back from the NotificationManager shadow.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The gcm.n. keys are how an FCM RemoteMessage holds a notification payload in its bundle.
     * Without them the message carries only the "offer" data.
     */
    private static RemoteMessage message(boolean withNotification) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("offer", "spring");
        if (withNotification) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", "New model");
            data.putString("gcm.n.body", "Detection knows newer models now");
        }
        return new RemoteMessage(data);
    }

    @Test
    public void aNotificationPayloadIsPostedOnTheAppsChannelAndDataOnlyIsNot() {
        // setupService creates the service, running onCreate, before any message is delivered.
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(message(false));
        // A data-only message must post nothing at all.
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(message(true));
        // The shadow looks notifications up by id with no tag, so this also requires the service
        // to post with id 0.
        Notification posted = Shadows.shadowOf(manager).getNotification(0);
        assertEquals("New model", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Detection knows newer models now", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(service.getString(R.string.default_notification_channel_id), posted.getChannelId());
        // The channel must exist in the manager under the default_notification_channel_id resource
        // and carry the matching name resource.
        assertEquals(service.getString(R.string.default_notification_channel_name),
                manager.getNotificationChannel(posted.getChannelId()).getName().toString());
    }
}
