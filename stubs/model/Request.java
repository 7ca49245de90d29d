// Stand-in for Firebase Realtime Database (not served here): ChildKey under the name that injection/
// uses; the stand-in u7.c_2 is the same thing and implements it.
package model;

public interface Request {
}
