// Stand-in for Firebase Realtime Database (not served here): QueryParams, a query's range: its
// start value (a) and key (b), end value (c) and key (d), and index (e).
package r7;

public final class f_2 {
    public u7.t a;
    public u7.c_2 b;
    public u7.t c;
    public u7.c_2 d;
    public u7.l_2 e = new u7.l_2();

    /** Whether the range has a start. */
    public boolean b() {
        return a != null;
    }
}
