// Stand-in for Firebase Analytics (not served here): its logger; s is the warning channel.
package j5;

import android.util.Log;

public final class h3_2 {
    /** One level of the logger: a(message), b(value, message). */
    public static final class Channel {
        public void a(String message) {
            Log.w("FA", message);
        }

        public void b(Object value, String message) {
            Log.w("FA", message + ": " + value);
        }
    }

    public final Channel s = new Channel();
}
