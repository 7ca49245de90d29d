// Stand-in for Firebase datatransport (served, but not under these names and members): a function from one value to another.
package mapping;

public interface ValueMapper {
    Object apply(Object value);
}
