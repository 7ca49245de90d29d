// Stand-in for Firebase Auth (not served here): ActionCodeSettings.Builder.
package r2;

public final class i_2 {
    public i_2(Object unused) {
    }
}
