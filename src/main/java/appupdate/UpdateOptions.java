/*
 * Builds the AppUpdateOptions once, in the constructor; appUpdateType is passed to the builder as
 * given, for example AppUpdateType.IMMEDIATE or AppUpdateType.FLEXIBLE.
 */
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/** AppUpdateOptions of an update type, with or without asset-pack deletion. */
public class UpdateOptions {
    public final AppUpdateOptions options;

    public UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.options = AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(allowAssetPackDeletion).build();
    }
}
