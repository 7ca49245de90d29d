// Stand-in for Firebase datatransport (not served here): a function from one value to another.
package mapping;

public interface ValueMapper {
    Object apply(Object value);
}
