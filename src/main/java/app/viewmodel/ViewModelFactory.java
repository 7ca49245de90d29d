/*
 * Creates a PurchaseViewModel on the stored container whenever the requested class is
 * PurchaseViewModel or one of its supertypes; asking for ViewModel itself, for example, also
 * yields one. Any other class throws IllegalArgumentException naming that class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.purchase.PurchaseViewModel;

import container.AppContainer;

/** Builds the view models that take the app container. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AppContainer container;

    public ViewModelFactory(AppContainer container) {
        this.container = container;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            return (T) new PurchaseViewModel(container);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
