/*
 * Gives the history screen direct, final references to its views, set once by the constructor. The
 * constructor is handed the layout's views and keeps root, backButton, historyRecyclerView and
 * noResultLayout as fields, and code reaches no other view through this object.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_history that the history screen uses. */
public final class FragmentHistoryBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView historyRecyclerView;
    public final LinearLayout noResultLayout;

    /**
     * Arguments are positional: backButton and noContent are both ImageViews, and homeTitle and
     * savedResultText are both TextViews, so a swapped pair still compiles.
     */
    public FragmentHistoryBinding(ConstraintLayout root, ImageView backButton, RecyclerView historyRecyclerView, TextView homeTitle,
               ImageView noContent, LinearLayout noResultLayout, ConstraintLayout recyclerViewContainer,
               TextView savedResultText) {
        this.root = root;
        this.backButton = backButton;
        this.historyRecyclerView = historyRecyclerView;
        this.noResultLayout = noResultLayout;
    }
}
