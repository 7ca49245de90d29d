// Stand-in for Firebase Realtime Database (not served here): ChildKey, a child's name; b and c are
// the keys before and after all others.
package u7;

public final class c_2 implements Comparable<c_2>, model.Request {
    public static final c_2 b = new c_2("[MIN_NAME]");
    public static final c_2 c = new c_2("[MAX_KEY]");

    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(c_2 other) {
        if (this == other) {
            return 0;
        }
        if (this == b || other == c) {
            return -1;
        }
        if (this == c || other == b) {
            return 1;
        }
        // Names compare as plain strings, so "10" sorts before "9", while Firebase's ChildKey
        // orders integer-like names numerically and ahead of other names.
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
