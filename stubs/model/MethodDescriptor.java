// Stand-in for Firebase Realtime Database (not served here): IndexedNode under the name that injection/
// uses; the stand-in u7.m_2 is the same thing and implements it.
package model;

public interface MethodDescriptor {
}
