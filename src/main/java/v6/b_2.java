/*
 * Forwards q to ViewModelScopes, so both names give the same kind of scope wrapper.
 */
package v6;

import androidx.lifecycle.ViewModel;

import scopes.ViewModelScopes;

/** viewModelScope under its short name (q). */
public final class b_2 {
    private b_2() {
    }

    public static rb.x_2 q(ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }
}
