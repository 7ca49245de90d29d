// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (its constructor and its set of versions are
// package-private there): the versions that libraries register at run time.
package useragent;

import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();

    public VersionRegistry(int unused) {
    }
}
