// Stand-in for Firebase datatransport (not served here): turns an event into its payload bytes.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
