// Stand-in for Firebase Auth (not served here): receives the result of a provider sign-in
// activity and completes the sign-in task with it.
package e7;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.GenericIdpActivity;

import r2.a0_2;

public final class h_2 extends BroadcastReceiver {
    public final a0_2 state;
    public final Activity activity;
    public final TaskCompletionSource source;
    public final FirebaseAuth auth;

    public h_2(a0_2 state, Activity activity, TaskCompletionSource source, FirebaseAuth auth) {
        this.state = state;
        this.activity = activity;
        this.source = source;
        this.auth = auth;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        j1.b_2.a(context).unregisterReceiver(this);
        state.a = false;
        state.b = null;
        // Every broadcast is treated as a failure here, even one that carries no error code, while
        // Firebase Auth's receiver completes the task with the sign-in result when no error is
        // present.
        source.trySetException(new FirebaseAuthException(intent.getStringExtra(GenericIdpActivity.EXTRA_ERROR_CODE),
                intent.getStringExtra(GenericIdpActivity.EXTRA_ERROR_MESSAGE)));
    }
}
