// Stand-in for Firebase Realtime Database (not served here): NamedNode under the name that injection/
// uses; the stand-in u7.q_2 is the same thing and implements it.
package model;

public interface ProvidedValue {
}
