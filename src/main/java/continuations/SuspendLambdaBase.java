package continuations;

import coroutines.SuspendContinuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin's SuspendLambda, whose create the app writes with its own continuation type. */
public abstract class SuspendLambdaBase extends SuspendLambda implements SuspendContinuation {
    protected SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);
}
