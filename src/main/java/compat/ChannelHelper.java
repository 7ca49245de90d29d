/*
 * Static wrappers around NotificationChannel: callers create a high-importance channel, then turn
 * on its lights and vibration.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification-channel calls of Android 8 and later, kept apart from the callers. */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    /** Nothing needs doing before a channel is made; the callers mark where one is. */
    public static void prepare() {
    }

    /** A channel of high importance, as the notifications on it ask for high priority. */
    public static NotificationChannel createChannel(String id, String name) {
        // NotificationChannel exists only from API 26, so every caller needs its own version check
        // first.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Like the vibration setting below, this counts only before the channel is registered; after
     * that the system keeps the first values.
     */
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
