/*
 * Base for suspend lambdas whose create takes and returns d_2 instead of Continuation; the
 * platform's create is final here and routes to it.
 */
package cb;

import ab.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * SuspendLambda under its short name: the app's suspend blocks build themselves in create() and
 * run in invokeSuspend().
 */
public abstract class h_2 extends SuspendLambda implements d_2 {
    public h_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    public d_2 create(Object value, d_2 completion) {
        // Subclasses that are started through create must override this, because the base version
        // only throws.
        throw new UnsupportedOperationException("create has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming Continuation is wrapped by d_2.wrap before the subclass sees it.
        return create(value, d_2.wrap(completion));
    }
}
