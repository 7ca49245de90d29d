// Stand-in for Google's User Messaging Platform (not served here): the listener type that a
// consent form reports its dismissal to.
package consent;

public interface ConsentCallback {
}
