/*
 * Passes the update type and the asset-pack-deletion flag unchanged to UpdateOptions.
 */
package m6;

import appupdate.UpdateOptions;

/** The update options under their short name. */
public final class j_2 extends UpdateOptions {
    public j_2(int appUpdateType, boolean allowAssetPackDeletion) {
        super(appUpdateType, allowAssetPackDeletion);
    }
}
