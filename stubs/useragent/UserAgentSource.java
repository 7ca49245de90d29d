// Stand-in for Firebase (not served here): a user-agent role that declares no member of its own.
package useragent;

public interface UserAgentSource {
}
