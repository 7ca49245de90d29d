/*
 * An immutable record of one saved result. The only constructor takes a primitive long, so
 * timestamp is always boxed from a value and never null, even though its field type allows null.
 */
package app.ui.history;

/** A saved result: a row of history_table (its timestamp is the date column). */
public final class HistoryEntry {
    public final int id;
    public final Long timestamp;
    public final String inputText;
    public final String predictedLabel;
    public final float probability;

    public HistoryEntry(int id, long timestamp, String inputText, String predictedLabel, float probability) {
        this.id = id;
        this.timestamp = timestamp;
        this.inputText = inputText;
        this.predictedLabel = predictedLabel;
        this.probability = probability;
    }
}
