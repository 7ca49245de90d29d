/*
 * Wraps a Play Core AppUpdateInfo together with its AppUpdateManager, passing both unchanged to
 * UpdateInfo's constructor.
 */
package m6;

import appupdate.UpdateInfo;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/** The update info under its short name. */
public final class a_2 extends UpdateInfo {
    public a_2(AppUpdateInfo info, AppUpdateManager manager) {
        super(info, manager);
    }
}
