/*
 * Serves as a flow body. When collected, it builds Room's query flow from the database, the table
 * names and the callable held here, then collects that flow into the given collector. The
 * collector therefore receives a fresh query result each time one of the tables changes, until the
 * collection is cancelled.
 */
package q1;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** The body of a Room query flow: runs the query now and again each time the tables change. */
public final class f_2 implements Function2<FlowCollector, Continuation, Object> {
    public final boolean inTransaction;
    public final c0_2 database;
    public final String[] tableNames;
    public final Callable callable;

    public f_2(boolean inTransaction, c0_2 database, String[] tableNames, Callable callable, Continuation completion) {
        this.inTransaction = inTransaction;
        this.database = database;
        this.tableNames = tableNames;
        this.callable = callable;
    }

    @Override
    public Object invoke(FlowCollector collector, Continuation completion) {
        return CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable).collect(collector, completion);
    }
}
