/*
 * Wraps the view model's viewModelScope in rb.x_2, so work started through it is cancelled when
 * the view model is cleared.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/** A view model's viewModelScope, as the scope the app's suspend blocks receive. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static rb.x_2 viewModelScope(ViewModel viewModel) {
        return new rb.x_2(ViewModelKt.getViewModelScope(viewModel));
    }
}
