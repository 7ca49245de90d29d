/*
 * Runs the block afresh on each collect, passing the collector and continuation straight in, so
 * every collector gets its own run of the block and nothing is cached between collections.
 */
package x0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow built from a block that emits into the collector, as kotlinx's flow {} makes one. */
public final class x_2 implements Flow<Object> {
    public final Function2<FlowCollector, Continuation, Object> block;

    public x_2(Function2<FlowCollector, Continuation, Object> block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return block.invoke(collector, completion);
    }
}
