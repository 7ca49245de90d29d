/*
 * The splash screen stays up for as long as isEnabled returns true, and the condition is asked
 * again on each redraw.
 */
package app.condition;

import androidx.core.splashscreen.SplashScreen;

/** SplashScreen.KeepOnScreenCondition, whose shouldKeepOnScreen the app writes as isEnabled(). */
public interface Condition extends SplashScreen.KeepOnScreenCondition {
    boolean isEnabled();

    @Override
    default boolean shouldKeepOnScreen() {
        return isEnabled();
    }
}
