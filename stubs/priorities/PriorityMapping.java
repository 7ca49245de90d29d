// Stand-in for Firebase datatransport (served, but not under these names and members): the priorities of events, by number.
package priorities;

public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping fromValue(int value) {
        return values()[value];
    }
}
