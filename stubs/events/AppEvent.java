// Stand-in for Firebase (not served here): an event of the Firebase event bus.
package events;

public final class AppEvent {
    public final Object payload;

    public AppEvent(Object payload) {
        this.payload = payload;
    }
}
