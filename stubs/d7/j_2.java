// Stand-in for Firebase Auth (not served here): a signed-in user; e() is isAnonymous.
package d7;

public interface j_2 {
    boolean e();
}
