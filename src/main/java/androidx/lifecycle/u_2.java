/*
 * The constants follow Lifecycle.Event's order, so ordinals run from ON_CREATE at 0 to ON_ANY at
 * 6.
 */
package androidx.lifecycle;

/** Lifecycle.Event under its short name. */
public enum u_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
