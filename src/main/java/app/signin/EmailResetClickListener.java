/*
 * Handles the Send button of the reset-email dialog built in SignInClickListener. It reads the
 * address typed into the dialog's EditText and, when text was entered, starts an h0_2 request
 * against the FirebaseAuth from c5.h_2.i(). The completion of that request goes to SignInCallback
 * kind 9.
 */
package app.signin;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment;

import d7.h0_2;

import r2.i_2;

import xa.v_2;

public final class EmailResetClickListener implements DialogInterface.OnClickListener {
    public final EditText emailField;
    public final SignInFragment fragment;

    public EmailResetClickListener(EditText editText, SignInFragment signInFragment) {
        this.emailField = editText;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SignInFragment.DEFAULT_REQUEST_CODE;
        EditText editText = this.emailField;
        v_2.t(editText, "$emailEditText");
        SignInFragment signInFragment = this.fragment;
        v_2.t(signInFragment, "this$0");
        String obj = editText.getText().toString();
        // Empty input returns without sending a request. Only the length is checked, so
        // whitespace-only text is still sent.
        if (obj.length() > 0) {
            FirebaseAuth i3 = c5.h_2.i();
            a5.b_2.g(obj);
            a5.b_2.g(obj);
            d7.a_2 actionCodeSettings = new d7.a_2(new i_2(null));
            actionCodeSettings.v = 1;
            new h0_2(i3, obj, actionCodeSettings, 1).g0(i3, i3.i, i3.k).addOnCompleteListener(new SignInCallback(signInFragment, 9));

        }
    }
}
