/*
 * Holds final references to the landing screen's views, filled once by the constructor, so the
 * screen code reaches its buttons without id lookups. Every argument is stored unchanged under its
 * own name, and the binding does no view work itself.
 */
package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/** The views of fragment_landing that the screen uses. */
public final class FragmentLandingBinding {
    public final ConstraintLayout root;
    public final CardView detectButton;
    public final ImageView menuButton;
    /**
     * A TemplateView from Google's native ad templates, into which a loaded native ad is set for
     * display.
     */
    public final TemplateView myTemplate;
    public final CardView paraphraseButton;
    public final ImageView proButton;

    public FragmentLandingBinding(ConstraintLayout root, CardView detectButton, ImageView menuButton, TemplateView myTemplate,
                                  CardView paraphraseButton, ImageView proButton) {
        this.root = root;
        this.detectButton = detectButton;
        this.menuButton = menuButton;
        this.myTemplate = myTemplate;
        this.paraphraseButton = paraphraseButton;
        this.proButton = proButton;
    }
}
