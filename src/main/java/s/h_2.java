package s;

/** The string-building tail that toString() methods share: appends two parts and ends the string. */
public final class h_2 {
    private h_2() {
    }

    public static String c(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
