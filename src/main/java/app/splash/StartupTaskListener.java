/*
 * Stateless object serving as a Condition, a Play services task completion listener and a
 * Callback. As a Condition it always reports enabled. As a completion listener it only checks its
 * argument and never reads the task's result or failure.
 */
package app.splash;

import app.callback.Callback;
import app.condition.Condition;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quaritec.chat_gpt_detector.ui.outputs.ProOutputFragment;
import com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity;

import xa.v_2;

public final class StartupTaskListener implements Condition, OnCompleteListener, Callback {
    /**
     * This listener holds no state.
     */
    public StartupTaskListener() {
    }

    @Override
    public final boolean isEnabled() {
        int noFlags = RoutingActivity.NO_FLAGS;
        return true;
    }

    @Override
    public final void onComplete(Task task) {
        int zero = ProOutputFragment.ZERO;
        v_2.t(task, "it");
    }
}
