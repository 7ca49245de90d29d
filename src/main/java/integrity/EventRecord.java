/*
 * An immutable value holding one timestamp. Equality and hashing depend only on that timestamp,
 * and toString always reports eventType=3.
 */
package integrity;

public final class EventRecord {
    public final long eventTimestamp;

    public EventRecord(long timestamp) {
        this.eventTimestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventRecord)) {
            return false;
        }
        EventRecord that = (EventRecord)other;
        return this.eventTimestamp == that.eventTimestamp;
    }

    @Override
    public final int hashCode() {
        long v = this.eventTimestamp;
        // The high and low 32 bits are folded together, then XORed with a fixed constant. Example:
        // timestamp 1 gives 0 ^ 1 = 1, and 1 ^ 0xd4d2d6c0 = 0xd4d2d6c1.
        return (int) (v >>> 32 ^ v) ^ 0xd4d2d6c0;
    }

    @Override
    public final String toString() {
        long v = this.eventTimestamp;
        StringBuilder builder = new StringBuilder(64);
        builder.append("EventRecord{eventType=3, eventTimestamp=");
        builder.append(v);
        builder.append("}");
        return builder.toString();
    }
}
