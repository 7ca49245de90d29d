/*
 * A static flag, false until something sets it, shared by the whole process.
 */
package shared;

/** A status that the sign-in screen logs when it opens. */
public final class SharedState {
    public static boolean status;

    private SharedState() {
    }
}
