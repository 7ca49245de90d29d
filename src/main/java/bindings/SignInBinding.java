/*
 * Holds the fragment_sign_in views. Every view comes from the constructor except alreadyContainer,
 * which is looked up once under root and is null if root has no view with that id. The second
 * group re-exposes seven of the given views under other names, and each name refers to the very
 * object its original does.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quaritec.chat_gpt_detector.R;

/**
 * The views of fragment_sign_in. Some are known by a second name: titleText is the submit
 * button's text, promptText the "already have an account" text, toggleModeText the toggle link,
 * signInOnlyView the forgotten-password link, which only sign-in shows.
 */
public final class SignInBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout alreadyContainer;
    public final TextView alreadyText;
    public final CardView authenticateButton;
    public final TextView authenticateButtonText;
    public final TextInputEditText emailText;
    public final TextView forgetPasswordButton;
    public final ImageView githubIcon;
    public final ImageView googleIcon;
    public final TextInputEditText passwordText;
    public final ConstraintLayout progressContainer;
    public final TextView skipButton;
    public final TextView toggleButton;

    /**
     * Aliases keep no state of their own; setting titleText's text, for example, changes what
     * authenticateButtonText shows.
     */
    public final TextView titleText;
    public final TextView promptText;
    public final TextView toggleModeText;
    /**
     * signInOnlyView is typed as a plain View, so code using that name sees only View members such
     * as visibility; forgetPasswordButton gives the same object as a TextView.
     */
    public final View signInOnlyView;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    /**
     * progressBar is progressContainer, a ConstraintLayout, not a ProgressBar widget.
     */
    public final ConstraintLayout progressBar;

    public SignInBinding(ConstraintLayout root, TextView alreadyText, CardView authenticateButton,
                         TextView authenticateButtonText, TextInputEditText emailText, TextView forgetPasswordButton,
                         ImageView githubIcon, ImageView googleIcon, TextInputEditText passwordText,
                         ConstraintLayout progressContainer, TextView skipButton, TextView toggleButton) {
        this.root = root;
        // findViewById searches root and its descendants and returns null when no view has that
        // id.
        this.alreadyContainer = root.findViewById(R.id.alreadyContainer);
        this.alreadyText = alreadyText;
        this.authenticateButton = authenticateButton;
        this.authenticateButtonText = authenticateButtonText;
        this.emailText = emailText;
        this.forgetPasswordButton = forgetPasswordButton;
        this.githubIcon = githubIcon;
        this.googleIcon = googleIcon;
        this.passwordText = passwordText;
        this.progressContainer = progressContainer;
        this.skipButton = skipButton;
        this.toggleButton = toggleButton;
        this.titleText = authenticateButtonText;
        this.promptText = alreadyText;
        this.toggleModeText = toggleButton;
        this.signInOnlyView = forgetPasswordButton;
        this.emailInput = emailText;
        this.passwordInput = passwordText;
        this.progressBar = progressContainer;
    }
}
