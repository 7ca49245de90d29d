/*
 * Gives the Play Core AppUpdateManager to UpdateManager. The static b forwards an update info, a
 * result launcher and the options to startUpdateFlowForResult and returns its boolean unchanged.
 */
package m6;

import androidx.activity.result.ActivityResultLauncher;

import appupdate.UpdateManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** The update manager under its short name; b() starts an update flow. */
public final class e_2 extends UpdateManager {
    public e_2(AppUpdateManager manager) {
        super(manager);
    }

    public static boolean b(a_2 info, ActivityResultLauncher launcher, j_2 options) {
        return startUpdateFlowForResult(info, launcher, options);
    }
}
