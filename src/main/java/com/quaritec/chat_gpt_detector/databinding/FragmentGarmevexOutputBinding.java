/*
 * View binding for fragment_garmevex_output. inflate builds the view tree, and the private
 * constructor looks up each child once by id, so screens read the views from final fields without
 * further lookups.
 */
package com.quaritec.chat_gpt_detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.chat_gpt_detector.R;

/** The views of fragment_garmevex_output, the paraphrase results. */
public final class FragmentGarmevexOutputBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final CardView proButton;
    public final RecyclerView garmevexOutputRecyclerView;
    public final ConstraintLayout copyNoticeLayout;
    public final TextView copyNoticeText;

    private FragmentGarmevexOutputBinding(View root) {
        // The root of the layout must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.root = (ConstraintLayout) root;
        // findViewById returns null for an id the view tree lacks, so that field stays null with
        // no error.
        this.backButton = root.findViewById(R.id.backButton);
        this.proButton = root.findViewById(R.id.proButton);
        this.garmevexOutputRecyclerView = root.findViewById(R.id.garmevexOutputRecyclerView);
        this.copyNoticeLayout = root.findViewById(R.id.copyNoticeLayout);
        this.copyNoticeText = root.findViewById(R.id.copyNoticeText);
    }

    public static FragmentGarmevexOutputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Pass false here: with attachToParent true, inflate returns the parent instead of the
        // layout root, and the constructor would cast and search the parent.
        return new FragmentGarmevexOutputBinding(inflater.inflate(R.layout.fragment_garmevex_output, parent, attachToParent));
    }
}
