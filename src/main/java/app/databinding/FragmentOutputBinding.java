/*
 * Holds references to the views of the per-sentence result layout after they have been found, so
 * the result screen can reach them without repeated lookups. The constructor only stores what it
 * is given and neither inflates nor searches, so whatever builds the binding must pass each view
 * from the same inflated layout. Holding a binding after its fragment's view is destroyed keeps
 * those old views in memory.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/** The views of fragment_pro_output, the per-sentence detection result. */
public final class FragmentOutputBinding {
    /**
     * The layout's top view, the one a fragment returns as its content.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    /**
     * A rounded progress bar from a third-party library, not a platform ProgressBar.
     */
    public final RoundedProgressBar customBar;
    public final TextView homeTitle;
    public final TextView inputTextView;
    public final ScrollView inputTextViewer;
    public final Guideline middleGuideline;
    public final RecyclerView proOutputRecyclerView;
    public final ConstraintLayout recyclerViewContainer;
    public final ConstraintLayout resultBar;
    public final TextView resultText;
    public final CardView saveButton;
    public final ImageView saveIcon;
    public final TextView saveStatus;
    public final ConstraintLayout savingProgressLayout;
    public final TextView textAI;
    public final TextView textHuman;

    /**
     * Arguments follow the field order exactly; swapping two views of the same type, such as
     * textAI and textHuman, compiles but wires the wrong views.
     */
    public FragmentOutputBinding(ConstraintLayout root, ImageView backButton, RoundedProgressBar customBar, TextView homeTitle,
                                 TextView inputTextView, ScrollView inputTextViewer, Guideline middleGuideline,
                                 RecyclerView proOutputRecyclerView, ConstraintLayout recyclerViewContainer,
                                 ConstraintLayout resultBar, TextView resultText, CardView saveButton, ImageView saveIcon,
                                 TextView saveStatus, ConstraintLayout savingProgressLayout, TextView textAI, TextView textHuman) {
        this.root = root;
        this.backButton = backButton;
        this.customBar = customBar;
        this.homeTitle = homeTitle;
        this.inputTextView = inputTextView;
        this.inputTextViewer = inputTextViewer;
        this.middleGuideline = middleGuideline;
        this.proOutputRecyclerView = proOutputRecyclerView;
        this.recyclerViewContainer = recyclerViewContainer;
        this.resultBar = resultBar;
        this.resultText = resultText;
        this.saveButton = saveButton;
        this.saveIcon = saveIcon;
        this.saveStatus = saveStatus;
        this.savingProgressLayout = savingProgressLayout;
        this.textAI = textAI;
        this.textHuman = textHuman;
    }
}
