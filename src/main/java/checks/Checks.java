/*
 * Extends intrinsics.NullChecks and adds createViewModelLazy, which passes the fragment, the view
 * model class and the three producers unchanged to the inherited H and returns its g1_2.
 */
package checks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g1_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Kotlin's null checks, and createViewModelLazy, under the name the sign-in and history screens import. */
public final class Checks extends intrinsics.NullChecks {
    public static g1_2 createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                           Function0 extrasProducer, Function0 factoryProducer) {
        return H(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
