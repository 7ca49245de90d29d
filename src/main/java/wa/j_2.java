package wa;

/** The value that the app's merged lambdas return where Kotlin returns Unit. */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
