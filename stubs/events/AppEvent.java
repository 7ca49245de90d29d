// Stand-in for Firebase (served, but not under these names and members): an event of the Firebase event bus.
package events;

public final class AppEvent {
    public final Object payload;

    public AppEvent(Object payload) {
        this.payload = payload;
    }
}
