// Stand-in for Firebase (served, but not under these names and members): a user-agent role that declares no member of its own.
package useragent;

public interface UserAgentSource {
}
