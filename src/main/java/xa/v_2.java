/*
 * Routes the app's calls to Kotlin's Intrinsics checks and to the AndroidX lifecycle, DataStore
 * and fragment helpers, wrapping some results in short-named holder types. H builds a view-model
 * lazy whose store, extras and factory producers are unwrapped on demand by store, extras and
 * factory. Each of those three accepts either a wrapper or the AndroidX type itself.
 */
package xa;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.m1_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

/**
 * Kotlin's null checks and the fragment view-model helpers under the short names the app calls.
 */
public class v_2 {
    /**
     * Throws NullPointerException naming the parameter when value is null, and returns silently
     * otherwise.
     */
    public static void t(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Runs the same check on an expression's result; the exception message carries the expression
     * text.
     */
    public static void s(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the result is first.equals(second).
     */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, naming the property in the message.
     */
    public static void N0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** The store owner held by a viewModels() owner lazy. */
    public static m1_2 a(Lazy owner) {
        return (m1_2) owner.getValue();
    }

    /** The lifecycle scope of a lifecycle owner. */
    public static kotlinx.coroutines.CoroutineScope Z(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The preferences key of a boolean. */
    public static a1.e_2 g(String name) {
        return new a1.e_2(androidx.datastore.preferences.core.PreferencesKeys.booleanKey(name));
    }

    public static j_2 f(Flow flow) {
        return new j_2(FlowLiveDataConversions.asLiveData(flow));
    }

    /** createViewModelLazy, taking the store, extras and factory in their short-named forms too. */
    public static g1_2 H(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                         Function0 extrasProducer, Function0 factoryProducer) {
        // The producers are wrapped here, not called; each one runs only when the returned lazy
        // needs its value.
        Lazy<ViewModel> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                () -> store(storeProducer.invoke()),
                () -> extras(extrasProducer.invoke()),
                () -> factory(factoryProducer.invoke()));
        return new g1_2(lazy);
    }

    static ViewModelStore store(Object store) {
        // Takes the store field out of an l1_2 and casts any other value, so a wrong type throws
        // ClassCastException and null passes through as null.
        return store instanceof l1_2 ? ((l1_2) store).store : (ViewModelStore) store;
    }

    static CreationExtras extras(Object extras) {
        // Unwraps creation extras the same way; factory below does the same for the factory.
        return extras instanceof g1.b_2 ? ((g1.b_2) extras).extras : (CreationExtras) extras;
    }

    static ViewModelProvider.Factory factory(Object factory) {
        return factory instanceof i1_2 ? ((i1_2) factory).factory : (ViewModelProvider.Factory) factory;
    }
}
