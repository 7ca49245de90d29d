/*
 * Holds the sign-up/sign-in mode flag, which starts true (sign-up).
 */
package app.signin;

import androidx.lifecycle.ViewModel;

public final class SignInViewModel extends ViewModel {
    public boolean isSignUpMode = true;
}
