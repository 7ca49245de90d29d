/*
 * Holds the history screen's state. historyState is derived from the repository's historyFlow at
 * construction, and addDummyHistory builds a new entry and hands it to a launched
 * SaveHistoryAction.
 */
package app.ui.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import coroutines.CoroutineLauncher;
import scopes.ViewModelScopes;
import util.IdGenerator;
import xa.v_2;

public final class HistoryViewModel extends ViewModel {

    public final HistoryRepository repository;
    public final n0_2 historyItems;
    public final n0_2 selectedItem;
    public final androidx.lifecycle.j_2 historyState;

    public HistoryViewModel(HistoryRepository repository) {
        v_2.t(repository, "repository");
        this.repository = repository;
        this.historyItems = new n0_2();
        this.selectedItem = new n0_2();
        // historyState is computed once here, so it follows the same flow instance for the view
        // model's whole life.
        this.historyState = v_2.f(repository.historyFlow);
    }

    /** Saves a result to history, as the result screen's save button does. */
    public final void addDummyHistory(String predictedLabel, float probability, String inputText) {
        // The timestamp is taken when this method is called, not when the save coroutine runs.
        HistoryEntry entry = new HistoryEntry(IdGenerator.INSTANCE.nextId(), System.currentTimeMillis(), inputText, predictedLabel, probability);
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, new SaveHistoryAction(this, entry, null), 3);
    }

} // end of class
