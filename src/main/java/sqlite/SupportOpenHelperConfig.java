/*
 * Builds the configuration at once from the context, file name, callback and no-backup flag; when
 * the flag is set, the database file goes in the no-backup directory.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper.Configuration. */
public final class SupportOpenHelperConfig {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public SupportOpenHelperConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                .noBackupDirectory(useNoBackupDirectory).build();
    }
}
