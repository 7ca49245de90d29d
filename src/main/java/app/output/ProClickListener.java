/*
 * Handles taps on the pro output screen. Action 0 pops the back stack and may show an interstitial
 * ad, and every other action value saves the shown result to history, at most once per fragment.
 * Before saving, the fragment's probability is turned into a label and a stored fraction that both
 * describe the winning side.
 */
package app.output;

import android.view.View;

import com.quaritec.chat_gpt_detector.ui.outputs.ProOutputFragment;

import app.ui.history.HistoryEntry;
import app.ui.history.HistoryViewModel;
import app.ui.history.SaveHistoryAction;

import coroutines.CoroutineLauncher;

import navigation.FragmentNavigation;

import scopes.ViewModelScopes;

import util.IdGenerator;

//noinspection ALL
public final class ProClickListener implements View.OnClickListener {
    public final int action;
    public final ProOutputFragment fragment;

    public ProClickListener(ProOutputFragment proOutputFragment, int i) {
        this.action = i;
        this.fragment = proOutputFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProOutputFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int i = ProOutputFragment.ZERO;
                // Go back, then show an interstitial unless the user has purchased
                FragmentNavigation.findNavController(fragment).popBackStack();
                if (!fragment.getPurchaseViewModel().hasNonPremiumPurchases()) {
                    fragment.showInterstitialAd();
                    return;
                }
                break;
            default:
                String str;
                i = ProOutputFragment.ZERO;
                if (!fragment.saved) {
                    double probability = fragment.probability;
                    // Below 50 the text counts as AI, so store the AI share instead
                    boolean isAI = probability < 50;
                    // A probability of 30 gives the label "AI" and a stored 0.7, and 80 gives
                    // "Human" and 0.8; exactly 50 counts as Human and stores 0.5.
                    float humanPercentage = isAI ? 100.0F - (float) probability : (float) probability;
                    if (isAI) {
                        str = "AI";
                    } else {
                        str = "Human";
                    }
                    HistoryViewModel viewModel = (HistoryViewModel) fragment.proOutputViewModel.getValue();

                    int id = IdGenerator.INSTANCE.nextId();
                    long timestamp = System.currentTimeMillis();
                    String text = fragment.resultText;
                    String label = str;
                    // Dividing by 100 turns the percentage into the fraction passed to the history
                    // entry.
                    HistoryEntry entry = new HistoryEntry(id, timestamp, text, label, humanPercentage / 100);

                    // Save the result to the history in the view model's scope
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, new SaveHistoryAction(viewModel, entry, null), 3);
                    // saved is set as soon as the save is launched, so a repeat tap only reports
                    // the result as already saved via showSaveStatus(true), even before the write
                    // completes.
                    fragment.showSaveStatus(false);
                    fragment.saved = true;
                } else {
                    fragment.showSaveStatus(true);
                }
                return;
        }
    }
}
