// Stand-in for Firebase datatransport (served, but not under these names and members): a transport context, the backend and
// priority that events are sent with.
package transportcontext;

import priorities.PriorityMapping;

import shared.ObjectBuilder;

public final class ContextInfo {
    public final String backendName;
    public final PriorityMapping priority;
    public final byte[] extras;

    public ContextInfo(String backendName, PriorityMapping priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ObjectBuilder builder() {
        return new ObjectBuilder();
    }
}
