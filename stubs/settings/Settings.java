// Stand-in for Firebase Realtime Database (not served here): NodeFilter under the name that injection/
// uses; the stand-in s7.b_2 is the same thing and implements it.
package settings;

public interface Settings {
}
