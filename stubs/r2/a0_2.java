// Stand-in for Firebase Auth (not served here): whether a provider sign-in is under way (a) and
// the receiver waiting for its result (b).
package r2;

import android.content.BroadcastReceiver;

public final class a0_2 {
    public boolean a;
    public BroadcastReceiver b;
}
