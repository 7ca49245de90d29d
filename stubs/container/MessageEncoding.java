// Stand-in for Firebase Cloud Messaging (not served here): its event encoder.
package container;

import shared.ObjectBuilder;

public final class MessageEncoding {
    public static final ObjectBuilder encoder = new ObjectBuilder();

    private MessageEncoding() {
    }
}
