// Stand-in for Firebase datatransport (not served here): the priorities of events, by number.
package priorities;

public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping fromValue(int value) {
        return values()[value];
    }
}
