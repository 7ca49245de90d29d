/*
 * A click handler that moves the fragment's navigation controller up one level, to the destination
 * it came from.
 */
package com.quaritec.chat_gpt_detector.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The screens' click handlers. 4: the history screen's back button returns to the screen that opened it. */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int selector;

    public BackClickListener(Fragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // Throws IllegalStateException if the fragment has no NavController; it does nothing when
        // already at the start destination.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
