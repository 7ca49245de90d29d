/*
 * Adapts a Task success callback to a SignInCallback2 by passing the success result straight to
 * its invoke. All four kind branches do the same thing, so kind only marks where the listener was
 * created; SignInClickListener uses kinds 2 and 3.
 */
package app.signin;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment;

import kotlin.jvm.functions.Function1;

import xa.v_2;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    /**
     * The constructor accepts only a SignInCallback2 but stores it as a plain Function1. The Unit
     * that invoke returns is discarded.
     */
    public TaskSuccessListener(int i, SignInCallback2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                int i = SignInFragment.DEFAULT_REQUEST_CODE;
                v_2.t(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                int i2 = SignInFragment.DEFAULT_REQUEST_CODE;
                v_2.t(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                int i3 = SignInFragment.DEFAULT_REQUEST_CODE;
                v_2.t(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                int i4 = SignInFragment.DEFAULT_REQUEST_CODE;
                v_2.t(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
