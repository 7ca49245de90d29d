/*
 * Describes the navigation action from the purchase screen to the sign-in screen, carrying one
 * boolean argument that is fixed at false. toBundle packs that flag under the key
 * "isFirstTimeLaunched" for the destination. equals and hashCode look only at the flag, so every
 * instance equals every other and all share one hash.
 */
package app.purchase;

import android.os.Bundle;

import com.quaritec.chat_gpt_detector.R;

import nav.NavAction;

public final class ActionPurchaseToSignIn implements NavAction {
    public final boolean isFirstTimeLaunched = false;

    public ActionPurchaseToSignIn() {
    }

    @Override
    public final int getActionId() {
        return R.id.action_purchaseFragment_to_signInFragment;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstTimeLaunched", this.isFirstTimeLaunched);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionPurchaseToSignIn that = (ActionPurchaseToSignIn) obj;
        return isFirstTimeLaunched == that.isFirstTimeLaunched;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Maps false to 0 and true to 1; since the field is always false, this always yields 0.
        if (isFirstTimeLaunched) result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "ActionPurchaseFragmentToSignInFragment(isFirstTimeLaunched=" + this.isFirstTimeLaunched + ")";
    }
}
