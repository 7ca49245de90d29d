package units;

/** The one value of kotlin.Unit as the app's blocks return it. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
