/*
 * Holds one untyped MutableLiveData, results, which outlives configuration changes along with the
 * view model.
 */
package app.output;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GarmevexViewModel extends ViewModel {
    public final MutableLiveData results = new MutableLiveData();
}
