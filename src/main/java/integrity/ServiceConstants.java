/*
 * Holds a defaultFlags constant of 0; the static block requests the class loader and discards it.
 */
package integrity;

public abstract class ServiceConstants {
    public static final int defaultFlags = 0;

    static {
        ServiceConstants.class.getClassLoader();
    }
}
