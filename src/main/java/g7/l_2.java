package g7;

/** Kotlin's string concatenation of a text and a number. */
public final class l_2 {
    private l_2() {
    }

    public static String f(String text, int number) {
        return text + number;
    }
}
