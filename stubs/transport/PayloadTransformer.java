// Stand-in for Firebase datatransport (served, but not under these names and members): turns an event into its payload bytes.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
