// Stand-in for Firebase (served, but not under these names and members): an event-bus subscriber.
package events;

public interface EventCallback {
    void onEvent(AppEvent event);
}
