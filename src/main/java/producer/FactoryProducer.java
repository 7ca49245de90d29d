/*
 * Is a zero-arity Kotlin lambda, hence super(0), whose b returns AppViewModelProvider's factory
 * each time it runs.
 */
package producer;

import androidx.fragment.app.Fragment;

import com.quaritec.chat_gpt_detector.ui.outputs.AppViewModelProvider;

/** The factory producer of the history screen's view model (7): the factory the result screen saves with. */
public final class FactoryProducer extends kotlin.jvm.internal.Lambda implements hb.a_2 {
    public final Fragment fragment;
    public final int selector;

    public FactoryProducer(Fragment fragment, int selector) {
        super(0);
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public Object b() {
        return AppViewModelProvider.INSTANCE.getFactory();
    }
}
