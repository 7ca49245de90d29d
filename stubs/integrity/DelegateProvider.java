// Stand-in for Play Integrity (not served here): the provider that a scoped provider wraps.
package integrity;

public interface DelegateProvider extends Provider {
}
