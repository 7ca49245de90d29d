/*
 * Holds final references to the paraphrase screen's views, set once from fourteen constructor
 * arguments, and eleven further fields that only point at some of those same views. Because the
 * aliases share views, several on-screen roles are one widget: the initial overlay and the PDF
 * loading overlay are the same container showing the same text.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of fragment_garmevex. The paraphrase helpers know some of them by a second name:
 * inputText is the text input, statusLayout the status panel (processing) with its progressBar,
 * errorIcon, statusTitle, statusMessage and closeButton (the cancel button), and initLayout or
 * pdfLoadingLayout with initText or pdfLoadingText the overlay (progressContainer, spinText).
 */
public final class ParaphrasingBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final CardView cancelButton;
    public final ImageView clearTextButton;
    public final TextView loadingMessage;
    public final CardView paraphraseButton;
    public final LinearLayout processing;
    public final SpinKitView processingSpin;
    public final ConstraintLayout progressContainer;
    public final ImageView progressView;
    public final TextView spinText;
    public final TextInputEditText textInputEditText;
    public final CardView uploadButton;
    public final TextView waitingMessage;
    public final TextInputEditText inputText;
    public final LinearLayout statusLayout;
    public final SpinKitView progressBar;
    public final ImageView errorIcon;
    public final TextView statusTitle;
    public final TextView statusMessage;
    public final CardView closeButton;
    public final ConstraintLayout initLayout;
    public final ConstraintLayout pdfLoadingLayout;
    public final TextView initText;
    public final TextView pdfLoadingText;

    /**
     * Arguments are positional and come in same-typed groups, three ImageViews, three CardViews
     * and three TextViews, so a swap compiles but binds the wrong view, and every alias of it
     * follows.
     */
    public ParaphrasingBinding(ConstraintLayout root, ImageView backButton, CardView cancelButton, ImageView clearTextButton,
                               TextView loadingMessage, CardView paraphraseButton, LinearLayout processing,
                               SpinKitView processingSpin, ConstraintLayout progressContainer, ImageView progressView,
                               TextView spinText, TextInputEditText textInputEditText, CardView uploadButton,
                               TextView waitingMessage) {
        this.root = root;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.clearTextButton = clearTextButton;
        this.loadingMessage = loadingMessage;
        this.paraphraseButton = paraphraseButton;
        this.processing = processing;
        this.processingSpin = processingSpin;
        this.progressContainer = progressContainer;
        this.progressView = progressView;
        this.spinText = spinText;
        this.textInputEditText = textInputEditText;
        this.uploadButton = uploadButton;
        this.waitingMessage = waitingMessage;
        // From here every field is an alias of a field above; no new view is bound.
        this.inputText = textInputEditText;
        this.statusLayout = processing;
        this.progressBar = processingSpin;
        // errorIcon and progressView are one ImageView, so setting an error image replaces
        // whatever progressView showed.
        this.errorIcon = progressView;
        this.statusTitle = loadingMessage;
        this.statusMessage = waitingMessage;
        // closeButton is cancelButton, so a click listener set through either name replaces the
        // one set through the other.
        this.closeButton = cancelButton;
        // initLayout and pdfLoadingLayout are both progressContainer, so they cannot be shown or
        // hidden apart: hiding one hides the other.
        this.initLayout = progressContainer;
        this.pdfLoadingLayout = progressContainer;
        // initText and pdfLoadingText are both spinText, so the last text set through either name
        // is what both read back.
        this.initText = spinText;
        this.pdfLoadingText = spinText;
    }
}
