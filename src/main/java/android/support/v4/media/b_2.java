package android.support.v4.media;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_history: a the root, b the back button, c the list, f the empty view. */
public final class b_2 {
    public final ConstraintLayout a;
    public final ImageView b;
    public final RecyclerView c;
    public final LinearLayout f;

    public b_2(ConstraintLayout root, ImageView backButton, RecyclerView historyRecyclerView, TextView homeTitle,
               ImageView noContent, LinearLayout noResultLayout, ConstraintLayout recyclerViewContainer,
               TextView savedResultText) {
        this.a = root;
        this.b = backButton;
        this.c = historyRecyclerView;
        this.f = noResultLayout;
    }
}
