/*
 * Ignores the requested class and always returns a new HistoryViewModel on the stored repository.
 * It therefore suits only requests for HistoryViewModel or one of its supertypes; any other
 * request fails at the caller's cast.
 */
package app.ui.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the history view model on a history repository. */
public final class ResultViewModelFactory implements ViewModelProvider.Factory {
    public final HistoryRepository repository;

    public ResultViewModelFactory(HistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HistoryViewModel(repository);
    }
}
