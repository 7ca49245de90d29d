// Stand-in for Firebase (served, but not under these names and members): a library's name and version for the user agent.
package useragent;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
