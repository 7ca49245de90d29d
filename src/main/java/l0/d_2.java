/*
 * Adds nothing to e_2; it takes the activity and passes it straight to the parent.
 */
package l0;

import android.app.Activity;

/** The splash screen on Android 12 and later, which installSplashScreen picks by itself. */
public final class d_2 extends e_2 {
    public d_2(Activity activity) {
        super(activity);
    }
}
