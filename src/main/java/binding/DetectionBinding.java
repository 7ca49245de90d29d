/*
 * Holds the fragment_detection views, all set once in the constructor and final afterwards.
 * Thirteen fields are second names for the same objects, so either name reaches one view. For
 * example, statusLayout is the very LinearLayout in processing, and setting inputEditText's text
 * also changes what textInputEditText and textView show.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_detection. The detection helpers know some of them by a second name:
 * inputEditText and textView are the text input, inputLayout its layout, statusLayout the status
 * panel (processing) with its progressIndicator, errorImage, statusTitle, statusMessage and
 * dismissButton (the cancel button), validityText and premiumTokensText the premium lines, and
 * pdfLoadingLayout with pdfLoadingText the overlay (progressContainer, spinText).
 */
public final class DetectionBinding {
    /**
     * The binding looks up no views itself; every view, root included, is the object the caller
     * passed.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final CardView basicDetectButton;
    public final CardView cancelButton;
    public final ImageView clearTextButton;
    public final ImageView historyButton;
    public final TextView loadingMessage;
    public final CardView premiumDetectButton;
    public final LinearLayout processing;
    public final SpinKitView processingSpin;
    public final ConstraintLayout progressContainer;
    public final ImageView progressView;
    public final TextView remainingPremiumDays;
    public final TextView remainingPremiumWords;
    public final CardView signInButton;
    public final TextView spinText;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final CardView uploadButton;
    public final TextView waitingMessage;
    public final TextView wordCounter;
    /**
     * From here down the fields are aliases, with no constructor parameters of their own; the text
     * input alone carries three names.
     */
    public final TextInputEditText inputEditText;
    public final TextInputEditText textView;
    public final TextInputLayout inputLayout;
    /**
     * statusLayout and processing hold one object, so hiding the panel under either name hides it
     * under both; progressIndicator and processingSpin likewise hold one SpinKitView.
     */
    public final LinearLayout statusLayout;
    public final SpinKitView progressIndicator;
    public final ImageView errorImage;
    public final TextView statusTitle;
    public final TextView statusMessage;
    /**
     * dismissButton and cancelButton hold one CardView, so a click listener set through either
     * name replaces one set through the other.
     */
    public final CardView dismissButton;
    public final TextView validityText;
    public final TextView premiumTokensText;
    /**
     * pdfLoadingLayout and progressContainer hold one view, so the overlay's visibility is a
     * single state whichever name changes it.
     */
    public final ConstraintLayout pdfLoadingLayout;
    public final TextView pdfLoadingText;

    /**
     * Takes the 21 primary views in declaration order and stores them without null checks, so a
     * missing view is null under every name it has.
     */
    public DetectionBinding(ConstraintLayout root, ImageView backButton, CardView basicDetectButton, CardView cancelButton,
                            ImageView clearTextButton, ImageView historyButton, TextView loadingMessage,
                            CardView premiumDetectButton, LinearLayout processing, SpinKitView processingSpin,
                            ConstraintLayout progressContainer, ImageView progressView, TextView remainingPremiumDays,
                            TextView remainingPremiumWords, CardView signInButton, TextView spinText,
                            TextInputEditText textInputEditText, TextInputLayout textInputLayout, CardView uploadButton,
                            TextView waitingMessage, TextView wordCounter) {
        this.root = root;
        this.backButton = backButton;
        this.basicDetectButton = basicDetectButton;
        this.cancelButton = cancelButton;
        this.clearTextButton = clearTextButton;
        this.historyButton = historyButton;
        this.loadingMessage = loadingMessage;
        this.premiumDetectButton = premiumDetectButton;
        this.processing = processing;
        this.processingSpin = processingSpin;
        this.progressContainer = progressContainer;
        this.progressView = progressView;
        this.remainingPremiumDays = remainingPremiumDays;
        this.remainingPremiumWords = remainingPremiumWords;
        this.signInButton = signInButton;
        this.spinText = spinText;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.uploadButton = uploadButton;
        this.waitingMessage = waitingMessage;
        this.wordCounter = wordCounter;
        // Aliases are assigned from the parameters rather than from the fields; both hold the same
        // references, so the order of these assignments does not matter.
        this.inputEditText = textInputEditText;
        this.textView = textInputEditText;
        this.inputLayout = textInputLayout;
        this.statusLayout = processing;
        this.progressIndicator = processingSpin;
        this.errorImage = progressView;
        this.statusTitle = loadingMessage;
        this.statusMessage = waitingMessage;
        this.dismissButton = cancelButton;
        this.validityText = remainingPremiumDays;
        this.premiumTokensText = remainingPremiumWords;
        this.pdfLoadingLayout = progressContainer;
        this.pdfLoadingText = spinText;
    }
}
