// Stand-in for Play Billing (not served here): the marker type of a synthetic constructor.
package defaults;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
