/*
 * Outcome of a detection. Only Failed triggers the error panel.
 */
package app.detection;

public enum ResultState {
    Success,
    Failed;

    public String label;

    ResultState() {}
}
