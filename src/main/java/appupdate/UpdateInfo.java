/*
 * a is read once, in the constructor. info and manager are both kept because
 * UpdateManager.startUpdateFlowForResult needs this pair to start the flow.
 */
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/** An AppUpdateInfo, with its availability (a) and the manager that reported it. */
public class UpdateInfo {
    public final AppUpdateInfo info;
    public final AppUpdateManager manager;
    public final int a;

    public UpdateInfo(AppUpdateInfo info, AppUpdateManager manager) {
        this.info = info;
        this.manager = manager;
        this.a = info.updateAvailability();
    }
}
