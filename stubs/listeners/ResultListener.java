// Stand-in for a Firebase listener role that declares no member of its own; no type of that shape is in
// the served Firebase artifacts.
package listeners;

public interface ResultListener {
}
