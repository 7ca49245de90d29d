/*
 * Keeps the DAO and exposes historyFlow, a flow built once in the constructor from a watched query
 * over the DAO's database.
 */
package app.ui.history;

import q1.c0_2;
import q1.g0_2;

import x0.x_2;

import xa.v_2;

public final class HistoryRepository {

    public final StateHolder historyDao;
    public final x_2 historyFlow;

    public HistoryRepository(StateHolder historyDAO) {
        v_2.t(historyDAO, "historyDAO");
        this.historyDao = historyDAO;
        // Observes history_table and emits the rows newest first
        g0_2 query = g0_2.a(0, "SELECT * FROM history_table ORDER BY date DESC");
        String[] strArr = {"history_table"};
        // primary holds the database when the DAO was built by StateHolder's database constructor;
        // a holder built any other way fails this cast.
        c0_2 db = (c0_2) historyDAO.primary;
        HistoryQueryCallable callable = new HistoryQueryCallable(historyDAO, query, 8);
        v_2.t(db, "db");
        historyFlow = new x_2(new q1.f_2(false, db, strArr, callable, null));
    } // end of constructor

} // end of class
