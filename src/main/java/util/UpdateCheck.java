/*
 * Takes no input and always returns true.
 */
package util;

/** Whether an update that Play offers is started; the app starts every offered update. */
public final class UpdateCheck {
    private UpdateCheck() {
    }

    public static boolean shouldStartUpdate() {
        return true;
    }
}
