/*
 * Backs ValueFlow with a MutableStateFlow: reads and writes go straight to it, and collectors get
 * the current value first and then each change. Setting a value equal to the current one emits
 * nothing.
 */
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A MutableStateFlow under the app's name. */
public final class ValueFlowImpl implements ValueFlow {
    public final MutableStateFlow<Object> state;

    public ValueFlowImpl(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    /**
     * Collecting a StateFlow never completes normally, so the collecting coroutine runs until it
     * is cancelled.
     */
    @Override
    public Object a(ub.f_2 collector, Continuation completion) {
        return state.collect(collector, completion);
    }
}
