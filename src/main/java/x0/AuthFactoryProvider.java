/*
 * Is a zero-arity lambda whose b reads the app container from the fragment's application and
 * builds a new ViewModelFactory over it on each call. requireActivity throws when the fragment is
 * not attached, so b works only while the fragment is attached.
 */
package x0;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelFactory;

import com.quaritec.chat_gpt_detector.GPTDetectorApplication;

/** The factory producer of the screens' PurchaseViewModel: a factory over the app container. */
public final class AuthFactoryProvider extends kotlin.jvm.internal.Lambda implements hb.a_2 {
    public final Fragment fragment;
    public final int selector;

    public AuthFactoryProvider(Fragment fragment, int selector) {
        super(0);
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public Object b() {
        GPTDetectorApplication application = (GPTDetectorApplication) fragment.requireActivity().getApplication();
        return new ViewModelFactory(application.appContainer);
    }
}
