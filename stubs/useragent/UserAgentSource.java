// Stand-in for a Firebase user-agent role that declares no member of its own; no type of that shape is in
// the served Firebase artifacts.
package useragent;

public interface UserAgentSource {
}
