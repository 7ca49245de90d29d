/*
 * Base activity that gives fragments a short way to register back-press callbacks on its
 * OnBackPressedDispatcher.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

/**
 * The fragments' host activity under its short name: l() is its back-press dispatcher.
 */
public class d0_2 extends AppCompatActivity implements m1_2, q_2 {

    /** The OnBackPressedDispatcher, whose addCallback the app writes as a(). */
    public final class BackDispatcher {
        public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            // The callback is active only while owner is at least STARTED, and it is removed when
            // owner is destroyed.
            getOnBackPressedDispatcher().addCallback(owner, callback);
        }
    }

    public final BackDispatcher l() {
        return new BackDispatcher();
    }
}
