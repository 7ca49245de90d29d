/*
 * Passes the stored id with index 1 to a statement taken from the holder's saved object, then runs
 * it between calls on primary. The finally block makes the closing call on primary and hands the
 * statement back to saved, even if something throws. On success it returns Unit.
 */
package app.ui.history;

import java.util.concurrent.Callable;

import q1.c0_2;
import u1.g_2;

public final class DeleteHistoryCallable implements Callable {

    public final StateHolder dao;
    public final int id;

    public DeleteHistoryCallable(StateHolder stateHolder, int n10) {
        this.dao = stateHolder;
        this.id = n10;
    }

    @Override
    public final Object call() {
        StateHolder stateHolder = this.dao;
        g_2 statement = ((j.d_2)stateHolder.saved).c();
        int n10 = this.id;
        statement.N(1, n10);
        ((c0_2)stateHolder.primary).c();
        try {
            statement.n();
            ((c0_2)stateHolder.primary).o();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            ((c0_2)stateHolder.primary).l();
            ((j.d_2)stateHolder.saved).q(statement);
        }
    }
}
