// Stand-in for Firebase datatransport (not served here): a function over a database or a cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
