/*
 * Handles taps on the garmevex output screen, with the action number fixed at construction
 * choosing the behaviour. Action 0 leaves the screen by popping the back stack and may show an
 * interstitial ad; any other value navigates to the purchase screen.
 */
package app.output;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.outputs.GarmevexOutputFragment;

import navigation.FragmentNavigation;

//noinspection ALL
public final class GarmevexClickListener implements View.OnClickListener {
    public final int action;
    public final GarmevexOutputFragment fragment;

    public GarmevexClickListener(GarmevexOutputFragment garmevexOutputFragment, int i) {
        this.action = i;
        this.fragment = garmevexOutputFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GarmevexOutputFragment fragment = this.fragment;

        switch (action) {
            case 0:
                int i = GarmevexOutputFragment.INITIAL_POSITION;
                // Go back, then show an interstitial unless the user has purchased
                FragmentNavigation.findNavController(fragment).popBackStack();
                // popBackStack is called first, so the ad is requested after navigation back has
                // already been started.
                if (!fragment.getPurchaseViewModel().hasNonPremiumPurchases()) {
                    fragment.showInterstitialAd();
                }
                break;

            default:
                i = GarmevexOutputFragment.INITIAL_POSITION;
                NavController navController = FragmentNavigation.findNavController(fragment);
                ActionOnlyNavDirections navigationCommand =
                        new ActionOnlyNavDirections(R.id.action_garmevexOutputFragment_to_purchaseFragment);
                // A failed navigation, such as when the current destination has no such action, is
                // printed and dropped, so the tap does nothing instead of crashing.
                try {
                    navController.navigate(navigationCommand);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
