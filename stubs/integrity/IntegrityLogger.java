// Stand-in for Play Integrity (not served here): its logger, which writes to the log under a tag.
package integrity;

import android.util.Log;

public final class IntegrityLogger {
    public final String tag;

    public IntegrityLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... args) {
        Log.i(tag, String.format(message, args));
    }
}
