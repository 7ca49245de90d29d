// Stand-in for Firebase Realtime Database (not served here): CompleteChildSource, where a filter
// can look up children it does not hold.
package s7;

public interface a_2 {
}
