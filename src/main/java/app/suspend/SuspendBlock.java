package app.suspend;

import app.async.Resumable;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** SuspendLambda under the app's name: a block builds itself in create() and runs in invokeSuspend(). */
public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);
}
