/*
 * One listener class serves the four landing buttons, each made with its own index; onClick maps
 * that index to a navigation action and navigates with it.
 */
package com.quaritec.chat_gpt_detector.ui.landing;

import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.quaritec.chat_gpt_detector.R;

/**
 * The landing screen's buttons: 0 opens the menu, 1 the detection screen, 2 the pro (purchase)
 * screen, 3 the paraphrase screen.
 */
public final class LandingClickListener implements View.OnClickListener {
    public final LandingFragment fragment;
    public final int index;

    public LandingClickListener(LandingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        int action;
        // Any index other than 0 to 2, such as 3 or 7, falls through to the paraphrase action.
        switch (index) {
            case 0:
                action = R.id.action_landingFragment2_to_navigation_menu;
                break;
            case 1:
                action = R.id.action_landingFragment2_to_navigation_detection;
                break;
            case 2:
                action = R.id.action_landingFragment2_to_purchaseFragment;
                break;
            default:
                action = R.id.action_landingFragment2_to_garmevexFragment;
                break;
        }
        // A screen that the graph does not hold yet is logged and the landing screen stays.
        try {
            // navigate also throws IllegalArgumentException when the action is unknown from the
            // current destination, for example after a quick double tap has already left the
            // landing screen.
            NavHostFragment.findNavController(fragment).navigate(action);
        } catch (IllegalArgumentException e) {
            Log.w(fragment.tag, "onClick: " + e.getMessage());
        }
    }
}
