/*
 * collect reaches the abstract a through the FlowCollector overload, which wraps the collector's
 * emit as an f_2, so implementers only ever handle an f_2.
 */
package ub;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx Flow, whose collect the app writes as a(). */
public interface e_2 extends Flow<Object> {
    Object a(f_2 collector, Continuation completion);

    default Object a(FlowCollector collector, Continuation completion) {
        return a((f_2) collector::emit, completion);
    }

    @Override
    default Object collect(FlowCollector collector, Continuation completion) {
        return a(collector, completion);
    }
}
