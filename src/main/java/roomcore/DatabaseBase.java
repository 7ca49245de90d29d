/*
 * Adapts Room's callbacks to the app's wrapper types. When Room asks for an open helper, its
 * configuration is wrapped in DatabaseConfig and passed to the abstract createOpenHelper, and the
 * returned OpenHelper is unwrapped. onOpened stores the open database and starts invalidation
 * tracking, so the tracker only works after it has run. clearAllTables reads every user table's
 * name from sqlite_master and deletes their rows inside one transaction.
 */
package roomcore;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sqlite.OpenHelper;

/**
 * RoomDatabase as the history database's generated code extends it, with the short-named
 * configuration, open helper and invalidation tracker.
 */
public abstract class DatabaseBase extends q1.c0_2 {
    @Override
    public abstract TableInvalidationTracker createInvalidationTracker();

    public abstract OpenHelper createOpenHelper(DatabaseConfig configuration);

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfig(configuration)).helper;
    }

    /**
     * By default there are no auto migrations; subclasses override this to supply any.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Copies Room's map into a LinkedHashMap so it can be passed to the overload above.
        LinkedHashMap<Object, Object> specs = new LinkedHashMap<>(autoMigrationSpecs);
        return getAutoMigrations(specs);
    }

    /** Called by the schema delegate when the database file is open. */
    public final void onOpened(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Room's bookkeeping table and SQLite's internal tables are left out, so the stored schema
        // hash and the autoincrement counters survive the clear.
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // The names are all read, and the cursor closed, before the transaction starts; the
        // deletes are kept only if every one of them succeeds.
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
