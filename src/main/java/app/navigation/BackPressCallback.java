/*
 * Registered enabled through super(true), the callback picks its action by selector. Selector 2,
 * and selector 3 when the SignInFragment's skipAllowed is false, go back one destination with
 * navigateUp. Any other selector, and 3 with skipAllowed true, finishes the host activity.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment;

/**
 * The screens' back-press handlers. 2: history returns to the screen that opened it. 3: sign-in
 * leaves the app on first launch and otherwise returns to the screen that opened it. 4: landing
 * leaves the app.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int selector;
    public final Fragment fragment;

    public BackPressCallback(int selector, Fragment fragment) {
        super(true);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // && binds before ||, so the cast to SignInFragment runs only when selector is 3.
        if (selector == 2 || selector == 3 && !((SignInFragment) fragment).skipAllowed) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        fragment.requireActivity().finish();
    }
}
