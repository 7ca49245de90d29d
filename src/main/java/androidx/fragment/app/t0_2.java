package androidx.fragment.app;

import android.util.Log;

import app.ui.history.StateHolder;

/** FragmentManager: c is its fragment store; I(level) says whether it logs at that level. */
public final class t0_2 {
    public final StateHolder c = new StateHolder(0);

    public static boolean I(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
