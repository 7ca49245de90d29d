// Stand-in for Firebase (not served here): an event-bus subscriber.
package events;

public interface EventCallback {
    void onEvent(AppEvent event);
}
