/*
 * Adds getValue, the current value, to the flow that is collected through a.
 */
package ub;

/** kotlinx StateFlow under its short name. */
public interface u_2 extends e_2 {
    Object getValue();
}
