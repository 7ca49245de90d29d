/*
 * Room's open helper calls these hooks. On a fresh file, createAllTables builds history_table and
 * records the schema hash in room_master_table. dropAllTables removes the table for a destructive
 * migration, onOpen hands the open database to the Room database object, and onValidateSchema
 * compares the table on disk with the expected layout. The column definitions in the create
 * statement and in validation must match each other, or opening fails validation.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/** The history database's schema: history_table, created, opened and checked by Room. */
public final class HistoryOpenDelegate extends RoomOpenHelper.Delegate {
    public final HistoryRoomDatabase_Impl database;

    /**
     * version is the schema version that Room compares with the one stored in the file.
     */
    public HistoryOpenDelegate(HistoryRoomDatabase_Impl database, int version, int selector) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER NOT NULL, `date` INTEGER, `inputText` TEXT,"
                + " `predictedLabel` TEXT, `probability` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash the open helper was built with, or
        // Room treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bdfd2f44d40311ad4807d50d0e1dd8d')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `history_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // id is not null and is the only primary-key column, at position 1; a position of 0 in the
        // other columns means they are not part of the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inputText", new TableInfo.Column("inputText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("predictedLabel", new TableInfo.Column("predictedLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("probability", new TableInfo.Column("probability", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("history_table", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, "history_table");
        // Any difference, such as a changed column type or nullability without a migration, fails
        // validation, and Room reports this message with both layouts.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "history_table(HistoryEntry).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
