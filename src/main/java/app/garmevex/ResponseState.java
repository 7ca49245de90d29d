/*
 * Two response outcomes, each with a mutable label field that starts as null.
 */
package app.garmevex;

public enum ResponseState {
    Success,
    Failed;

    public String label;
}
