// Stand-in for firebase-common's DefaultUserAgentPublisher (its constructor is package-private there): the
// user agent, "name/version" of each library; it is a real UserAgentPublisher.
package useragent;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.TreeSet;

public final class UserAgentProvider implements UserAgentPublisher {
    public final Set<LibraryVersion> versions;
    public final VersionRegistry registry;

    public UserAgentProvider(Set<LibraryVersion> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    @Override
    public String getUserAgent() {
        // Entries are sorted and duplicates merged, while firebase-common's publisher lists its
        // own libraries first, in set order, then the registered ones.
        Set<String> parts = new TreeSet<>();
        for (LibraryVersion version : versions) {
            parts.add(version.name + "/" + version.version);
        }
        for (LibraryVersion version : registry.versions) {
            parts.add(version.name + "/" + version.version);
        }
        return String.join(" ", parts);
    }
}
