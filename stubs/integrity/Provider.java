// Stand-in for Play Integrity (not served here): its shaded Dagger provider, a value on demand.
package integrity;

public interface Provider {
    Object get();
}
