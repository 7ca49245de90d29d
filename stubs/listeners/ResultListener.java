// Stand-in for Firebase (not served here): a listener role that declares no member of its own.
package listeners;

public interface ResultListener {
}
