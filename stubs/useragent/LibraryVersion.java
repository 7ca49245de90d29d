// Stand-in for firebase-common's platforminfo.LibraryVersion (a library's name and version for the user
// agent), which is package-private there and so can't be named from here.
package useragent;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
