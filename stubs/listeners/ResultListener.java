// Stand-in for Firebase (served, but not under these names and members): a listener role that declares no member of its own.
package listeners;

public interface ResultListener {
}
