// Stand-in for Firebase Auth (not served here): ActionCodeSettings; v is the request type
// (1: password reset).
package d7;

import r2.i_2;

public final class a_2 {
    public int v;

    public a_2(i_2 builder) {
    }
}
