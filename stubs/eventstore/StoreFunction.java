// Stand-in for Firebase datatransport (served, but not under these names and members): a function over a database or a cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
