/*
 * Keeps the activity and, once a() has run, its SplashScreen. a() must run before b(), because b()
 * uses the splash screen that a() stores.
 */
package l0;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

import app.condition.Condition;

/**
 * The activity's splash screen: a() installs it, b() keeps it on screen while the condition holds.
 */
public class e_2 {
    public final Activity activity;
    public SplashScreen splashScreen;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public final void a() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public final void b(Condition condition) {
        // The condition is checked before each frame is drawn, and the splash stays while it
        // returns true.
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
