/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kinds 0 and 1 take a d7.d_2
 * result and move away from the sign-in screen. Kind 2 and higher take an m6.a_2 and store it on
 * the fragment before deciding whether to start an update. SignInClickListener wraps kinds 0 and 1
 * in TaskSuccessListener, so they run only when the sign-in task succeeds. invoke returns Unit on
 * every path.
 */
package app.signin;

import android.util.Log;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import k1.y_2;

import util.UpdateCheck;

import xa.v_2;

public final class SignInCallback2 extends Lambda implements Function1 {
    public final int kind;
    public final SignInFragment fragment;

    public SignInCallback2(SignInFragment signInFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = signInFragment;
    }

    /**
     * Every kind first stores the info in appUpdateInfo, so the fragment keeps the latest result
     * even when no update starts.
     */
    public final void handleUpdateInfo(m6.a_2 updateInfo) {

        switch (this.kind) {
            case 2:
                this.fragment.appUpdateInfo = updateInfo;
                int i = updateInfo.a;
                // Kind 2 resumes the update through updateLauncher when a is 3. Otherwise a
                // flexible update starts only when a is 2 and shouldStartUpdate() allows it.
                if (i == 3) {
                    // A null appUpdateManager passes its name to v_2.N0, and the method then ends
                    // with throw null, so the update cannot go on without it.
                    if (this.fragment.appUpdateManager == null) {
                        v_2.N0("appUpdateManager");
                        throw null;
                    }
                    // b10 evaluates to 3 ((0|1)|2), so the branch taken calls m6.e_2.b with
                    // updateLauncher and a new m6.j_2(1, false).
                    byte b10 = (byte) ((byte) (0 | 1) | 2);
                    if (b10 == 3) {
                        m6.e_2.b(updateInfo, this.fragment.updateLauncher, new m6.j_2(1, false));
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        if ((b10 & 1) == 0) {
                            sb2.append(" appUpdateType");
                        }
                        if ((b10 & 2) == 0) {
                            sb2.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                    }
                } else if (i == 2 && UpdateCheck.shouldStartUpdate()) {
                    this.fragment.startFlexibleUpdate();
                }
                return;
            default:
                // Kinds other than 2 log the value of a under the fragment's TAG, for example
                // "AppUpdateCheck: 2", and only try a flexible update. A value of 3 is logged but
                // nothing is resumed here.
                this.fragment.appUpdateInfo = updateInfo;
                String f2 = "AppUpdateCheck: " + updateInfo.a;

                Log.d(this.fragment.TAG, f2);
                if (updateInfo.a == 2 && UpdateCheck.shouldStartUpdate()) {
                    this.fragment.startFlexibleUpdate();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 navigate whatever the d7.d_2 contains. An argument of the wrong type for a
        // kind raises ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                d7.d_2 authResult = (d7.d_2) obj;
                navigateAfterSignIn();
                return kotlin.Unit.INSTANCE;
            case 1:
                d7.d_2 authResult2 = (d7.d_2) obj;
                navigateAfterSignIn();
                return kotlin.Unit.INSTANCE;
            case 2:
                m6.a_2 updateInfo = (m6.a_2) obj;
                handleUpdateInfo(updateInfo);
                return kotlin.Unit.INSTANCE;
            default:
                handleUpdateInfo((m6.a_2) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 and every other kind follow the same steps. When skipAllowed is set, the code
     * navigates with action_signInFragment_to_landingFragment2; otherwise it calls n(). The object
     * both paths use is fetched from m6.b_2.q only when fragment.u() returns true, so a false u()
     * makes both paths do nothing.
     */
    public final void navigateAfterSignIn() {
        switch (this.kind) {
            case 0:
                y_2 navController = null;
                if (this.fragment.skipAllowed) {
                    if (this.fragment.u()) {
                        navController = m6.b_2.q(this.fragment);
                    }
                    if (navController != null) {

                        k1.a_2 navDirections = new k1.a_2(R.id.action_signInFragment_to_landingFragment2);

                        // An exception from m is printed and swallowed, so a failed navigation
                        // does not propagate out of the Task callback.
                        try {
                            navController.m(navDirections);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return;
                } else {

                    if (this.fragment.u()) {
                        navController = m6.b_2.q(this.fragment);
                    }
                    if (navController != null) {
                        navController.n();
                    }
                    return;
                }
            default:
                y_2 controller = null;
                boolean skipAllowed = this.fragment.skipAllowed;
                SignInFragment signInFragment = this.fragment;
                if (skipAllowed) {

                    if (signInFragment.u()) {
                        controller = m6.b_2.q(signInFragment);
                    }
                    if (controller != null) {
                        k1.a_2 action = new k1.a_2(R.id.action_signInFragment_to_landingFragment2);

                        try {
                            controller.m(action);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                } else {
                    if (signInFragment.u()) {
                        controller = m6.b_2.q(signInFragment);
                    }
                    if (controller != null) {
                        controller.n();
                    }
                    return;
                }
        }
    }
}
