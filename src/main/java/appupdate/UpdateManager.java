/*
 * requestUpdateInfo chains on Play's getAppUpdateInfo task and, on success, completes with an
 * m6.a_2 built from the info and this manager; a failed lookup fails the returned task too.
 * startUpdateFlowForResult starts the flow with the manager and info stored in the UpdateInfo, not
 * with this instance's manager.
 */
package appupdate;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;

/** AppUpdateManager: requestUpdateInfo is getAppUpdateInfo, giving an m6.a_2. */
public class UpdateManager {
    public final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    public final Task requestUpdateInfo() {
        // onSuccessTask runs the lambda only on success and passes failure or cancellation
        // straight through.
        return manager.getAppUpdateInfo().onSuccessTask(info -> com.google.android.gms.tasks.Tasks.forResult(new m6.a_2(info, manager)));
    }

    public static boolean startUpdateFlowForResult(UpdateInfo info, ActivityResultLauncher launcher, UpdateOptions options) {
        ActivityResultLauncher<IntentSenderRequest> requests = launcher;
        return info.manager.startUpdateFlowForResult(info.info, requests, options.options);
    }
}
