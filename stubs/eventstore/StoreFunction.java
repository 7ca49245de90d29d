// Stand-in for the function type of datatransport's SQLite event store (SQLiteEventStore.Function), which is
// package-private in transport-runtime: a function over a database or a cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
