/*
 * A zero-argument Kotlin lambda whose b calls ownerProducer afresh on every call, without caching,
 * and returns its result as the view model store owner.
 */
package app.datastore;

import kotlin.jvm.functions.Function0;

/** The owner lambda of viewModels(): the store owner that the owner producer gives. */
public final class ViewModelOwnerLambda extends kotlin.jvm.internal.Lambda implements hb.a_2 {
    public final Function0 ownerProducer;
    public final int selector;

    public ViewModelOwnerLambda(Function0 ownerProducer, int selector) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.selector = selector;
    }

    @Override
    public Object b() {
        return ownerProducer.invoke();
    }
}
