/*
 * Navigation directions for the menu-to-sign-in action; every getArguments call builds a fresh
 * Bundle, so callers never share or alter one instance.
 */
package app.menu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quaritec.chat_gpt_detector.R;

/** From the menu to the sign-in screen, which then returns to the menu. */
public final class LoginDirections implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_navigation_menu_to_signInFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // False is always sent from this route, whatever the app's real launch count.
        arguments.putBoolean("isFirstTimeLaunched", false);
        return arguments;
    }
}
