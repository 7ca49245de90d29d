// Stand-in for Firebase Cloud Messaging (served, but not under these names and members): a delivery event that it logs.
package messaging;

public final class MessagingEvent {
    public final String name;

    public MessagingEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MessagingEvent{name=" + name + "}";
    }
}
