/*
 * Implements the history database. It names history_table to the invalidation tracker and builds
 * the SQLite open helper from the supplied DatabaseConfig. It reports no automatic migrations, no
 * required migration specs and no type converters for StateHolder. It creates its StateHolder
 * lazily, at most once per database object.
 */
package com.quaritec.chat_gpt_detector.history;

import androidx.room.migration.Migration;
import android.content.Context;

import checks.Checks;

import app.ui.history.StateHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import roomcore.DatabaseConfig;
import roomcore.OpenHelperCallback;
import roomcore.TableInvalidationTracker;

import schema.HistoryOpenDelegate;

import sqlite.OpenHelper;
import sqlite.SupportOpenHelperConfig;

public final class HistoryRoomDatabase_Impl extends HistoryRoomDatabase {
    /**
     * Volatile, so a StateHolder written inside the synchronized block in historyDao is visible to
     * the unsynchronized first read on other threads.
     */
    public volatile StateHolder _historyDao;

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Both maps start empty, and the tracker is told about the single table history_table.
        HashMap hashMap = new HashMap(0);
        HashMap secondHashMap = new HashMap(0);
        return new TableInvalidationTracker(this, hashMap, secondHashMap,
                "history_table");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig databaseConfiguration) {
        // The callback combines the configuration, a HistoryOpenDelegate built with this database
        // and 1, 1, and two fixed string constants. The factory from the configuration then turns
        // it into the OpenHelper.
        OpenHelperCallback roomOpenHelper = new OpenHelperCallback(
                databaseConfiguration,
                new HistoryOpenDelegate(this, 1, 1),
                "3bdfd2f44d40311ad4807d50d0e1dd8d",
                "f6af9a50601aa8bc47aebb06dd73a8ea");
        Context context = databaseConfiguration.context;
        Checks.checkNotNullParameter(context, "context");
        // The helper config takes the configuration's database name and passes false as its final
        // flag.
        SupportOpenHelperConfig configuration = new SupportOpenHelperConfig(context, databaseConfiguration.name,
                roomOpenHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // An empty Migration array yields an empty fixed-size list, so there are no automatic
        // migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // StateHolder is registered with an empty list, meaning it needs no type converters.
        hashMap.put(StateHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final StateHolder historyDao() {
        StateHolder historyDao;
        // Double-checked locking: the fast path returns an existing StateHolder without locking.
        // Otherwise the null check is repeated under the lock on this, so two threads racing here
        // still create only one instance.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new StateHolder(this);
            }
            historyDao = this._historyDao;
        }
        return historyDao;
    }
}
