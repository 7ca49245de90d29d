/*
 * Listens for a Task to finish and logs the outcome under the view model's tag: a debug line on
 * success and a warning with the exception on failure. It only logs, so the outcome changes no
 * state here.
 */
package handlers;

import android.util.Log;

import app.welnorex.AuthViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs how the guest sign-in that a view model starts (selector 18) ended. */
public final class CompletionHandler implements OnCompleteListener {
    public final AuthViewModel viewModel;
    public final int selector;

    public CompletionHandler(AuthViewModel viewModel, int selector) {
        this.viewModel = viewModel;
        this.selector = selector;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d(viewModel.tag, "signInAnonymously:success");
        } else {
            // getException is null for a cancelled task, so a cancelled sign-in logs this warning
            // without a stack trace.
            Log.w(viewModel.tag, "signInAnonymously:failure", task.getException());
        }
    }
}
