package aa;

/** String concatenation (plus) under its short name. */
public final class j_2 {
    private j_2() {
    }

    public static String w(String text, Object other) {
        return text + other;
    }
}
