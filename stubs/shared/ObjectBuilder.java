// Stand-in for Firebase datatransport and Cloud Messaging (served, but not under these names and members): the transport-context
// builder and the event encoder, which share one class there.
package shared;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import priorities.PriorityMapping;

import transportcontext.ContextInfo;

public final class ObjectBuilder {
    public String backendName;
    public PriorityMapping priority = PriorityMapping.DEFAULT;
    public byte[] extras;

    public ObjectBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public ObjectBuilder setPriority(PriorityMapping priority) {
        this.priority = priority;
        return this;
    }

    public ContextInfo build() {
        return new ContextInfo(backendName, priority, extras);
    }

    public void encode(Object value, OutputStream out) throws IOException {
        out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }
}
