/*
 * Handles taps on the main output screen, with the action number fixed at construction picking the
 * behaviour. Action 0 pops the back stack and may show an interstitial ad. Action 1 saves the
 * shown result to history, using the fragment's input text, author label and human probability.
 * Any other value navigates to the purchase screen. The fragment's resultSaved flag keeps a result
 * from being saved twice.
 */
package app.output;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.outputs.OutputFragment;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentNavigation;

import scopes.ViewModelScopes;

import util.IdGenerator;

import app.ui.history.HistoryEntry;
import app.ui.history.HistoryViewModel;
import app.ui.history.SaveHistoryAction;

//noinspection ALL
public final class OutputClickListener implements View.OnClickListener {
    public final int action;
    public final OutputFragment fragment;

    public OutputClickListener(OutputFragment outputFragment, int i) {
        this.action = i;
        this.fragment = outputFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final OutputFragment fragment = this.fragment;

        switch (action) {
            case 0:
                int i = OutputFragment.DEFAULT_FLAG;
                // Go back, then show an interstitial unless the user has purchased
                FragmentNavigation.findNavController(fragment).popBackStack();
                if (!fragment.getPurchaseViewModel().hasNonPremiumPurchases()) {
                    fragment.showInterstitialAd();
                }
                break;

            case 1:
                i = OutputFragment.DEFAULT_FLAG;
                // resultSaved is set right after the save is launched, not when it finishes, so a
                // second tap reports the result as already saved even while the first write is
                // still running.
                if (!fragment.resultSaved) {
                    HistoryViewModel viewModel = (HistoryViewModel) fragment.viewModel.getValue();
                    int id = IdGenerator.INSTANCE.nextId();
                    long timestamp = System.currentTimeMillis();
                    String text = fragment.inputText;
                    String label = fragment.authorType;
                    // A null authorType throws NullPointerException here, before any entry is
                    // built or the flag changes.
                    Intrinsics.checkNotNull(label);
                    HistoryEntry entry = new HistoryEntry(id, timestamp, text, label, fragment.humanProbability);

                    // Save the result to the history in the view model's scope
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, new SaveHistoryAction(viewModel, entry, null), 3);
                    // false tells the fragment that this tap saved the result; the else branch
                    // passes true for a repeat tap.
                    fragment.showSaveStatus(false);
                    fragment.resultSaved = true;
                } else {
                    fragment.showSaveStatus(true);
                }
                break;

            default:
                i = OutputFragment.DEFAULT_FLAG;
                NavController navController = FragmentNavigation.findNavController(fragment);
                ActionOnlyNavDirections navigationCommand =
                        new ActionOnlyNavDirections(R.id.action_outputFragment_to_purchaseFragment);
                // Navigation failures are printed and swallowed, so the tap cannot crash the
                // screen.
                try {
                    navController.navigate(navigationCommand);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
