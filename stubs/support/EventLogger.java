// Stand-in for Firebase Realtime Database (not served here): ChildChangeAccumulator under the name that injection/
// uses; the stand-in q1.b0_2 is the same thing and implements it.
package support;

public interface EventLogger {
}
