package app.lang;

/** kotlin.Unit under the app's name: the value of a block that gives nothing back. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
