// Stand-in for Firebase Realtime Database (not served here): Node under the name that injection/
// uses; the stand-in u7.t is the same thing and implements it.
package model;

public interface Version {
}
