/*
 * Wraps a ViewModelProvider built on one owner, so repeated m() calls with the same class return
 * the same view model while the owner's store lives.
 */
package f;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m1_2;

/** ViewModelProvider of a store owner; m() gets a view model. */
public final class c_2 {
    public final ViewModelProvider provider;

    public c_2(m1_2 owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public ViewModel m(Class modelClass) {
        return provider.get(modelClass);
    }
}
