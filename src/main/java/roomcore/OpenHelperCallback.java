/*
 * Unwraps DatabaseConfig into Room's own configuration and passes it to RoomOpenHelper, along with
 * the delegate and the two schema hashes.
 */
package roomcore;

import androidx.room.RoomOpenHelper;

/** RoomOpenHelper: creates, opens and checks the database schema that its delegate gives. */
public final class OpenHelperCallback extends RoomOpenHelper {
    public OpenHelperCallback(DatabaseConfig configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
