// Stand-in for Firebase (served, but not under these names and members): the user agent, "name/version" of each library.
package useragent;

import java.util.Set;
import java.util.TreeSet;

public final class UserAgentProvider {
    public final Set<LibraryVersion> versions;
    public final VersionRegistry registry;

    public UserAgentProvider(Set<LibraryVersion> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    public String getUserAgent() {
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
