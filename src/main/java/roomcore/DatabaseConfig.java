/*
 * Keeps Room's configuration and copies its context and name out at construction. The inner
 * factory reaches the enclosing instance, so create uses the wrapped configuration's open-helper
 * factory to build a helper from the given config. It then returns that helper wrapped in
 * OpenHelper.
 */
package roomcore;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.OpenHelper;
import sqlite.SupportOpenHelperConfig;

/** Room's DatabaseConfiguration: the context, the file name and the open-helper factory. */
public final class DatabaseConfig {
    /** SupportSQLiteOpenHelper.Factory. */
    public final class HelperFactory {
        public OpenHelper create(SupportOpenHelperConfig config) {
            return new OpenHelper(configuration.sqliteOpenHelperFactory.create(config.configuration));
        }
    }

    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final HelperFactory sqliteOpenHelperFactory = new HelperFactory();

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
    }
}
