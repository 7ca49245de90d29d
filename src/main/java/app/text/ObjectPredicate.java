package app.text;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ObjectPredicate {
    // Tests whether the target object matches a predicate.
    boolean apply(Object input);
}
