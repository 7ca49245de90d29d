// Stand-in for Firebase Analytics (not served here): the measurement service; v is its logger.
package j5;

public final class d4_2 {
    public final h3_2 v = new h3_2();

    /** Checks that a part of the service was set up. */
    public static void f(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
