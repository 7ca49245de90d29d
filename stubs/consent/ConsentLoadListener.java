// Stand-in for Google's User Messaging Platform (not served here): a listener role that declares
// no member of its own.
package consent;

public interface ConsentLoadListener {
}
