// Stand-in for Firebase Cloud Messaging (served, but not under these names and members): its event encoder.
package container;

import shared.ObjectBuilder;

public final class MessageEncoding {
    public static final ObjectBuilder encoder = new ObjectBuilder();

    private MessageEncoding() {
    }
}
