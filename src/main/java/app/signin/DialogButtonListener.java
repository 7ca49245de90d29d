/*
 * Closes a dialog when one of its buttons is pressed, with the int given at construction choosing
 * how; the pressed button index is not consulted. SignInClickListener creates kind 0 for the
 * Cancel button of the reset-email dialog.
 */
package app.signin;

import android.content.DialogInterface;

import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 and 1 call cancel(), which on a standard Dialog also runs any cancel listener
        // before dismissing. Kinds 2, 3 and any other value only call dismiss().
        switch (this.kind) {
            case 0:
                int i2 = SignInFragment.DEFAULT_REQUEST_CODE;

                dialogInterface.cancel();
                return;
            case 1:
                int i3 = DetectionFragment.defaultValue;
                dialogInterface.cancel();
                return;
            case 2:
                int i4 = PurchaseFragment.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
