/*
 * Navigation action toward the sign-in destination that always carries isFirstTimeLaunched set to
 * false. b() gives the navigation id and a() packs the flag into a new Bundle under the key
 * "isFirstTimeLaunched", so the destination reads the value from there; equality and hashing
 * depend only on that one flag.
 */
package app.detection;

import android.os.Bundle;

import com.quaritec.chat_gpt_detector.R;

import k1.i0_2;

public final class ActionDetectionToSignIn implements i0_2 {
    public final boolean isFirstTimeLaunched;
    public ActionDetectionToSignIn() {
        // The no-argument constructor is the only way to build this action, so every instance
        // holds false here.
        this.isFirstTimeLaunched = false;
    }
    @Override
    public final int b() {
        return R.id.action_navigation_detection_to_signInFragment;
    }
    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        result.putBoolean("isFirstTimeLaunched", this.isFirstTimeLaunched);
        return result;
    }
    @Override
    public final String toString() {
        return "ActionNavigationDetectionToSignInFragment(isFirstTimeLaunched=" + isFirstTimeLaunched + ")";
    }
    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals comparing only this field.
        int result = isFirstTimeLaunched ? 1 : 0;
        return result;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionDetectionToSignIn)) return false;
        ActionDetectionToSignIn that = (ActionDetectionToSignIn) other;
        if (this.isFirstTimeLaunched != that.isFirstTimeLaunched) return false;
        return true;
    }
}
