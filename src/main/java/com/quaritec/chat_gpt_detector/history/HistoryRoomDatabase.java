/*
 * Declares the history database's abstract shape: a static volatile instance slot, a static
 * SyncLock, and an abstract historyDao accessor returning StateHolder.
 */
package com.quaritec.chat_gpt_detector.history;

import app.ui.history.StateHolder;

import roomcore.DatabaseBase;

import sync.SyncLock;

public abstract class HistoryRoomDatabase extends DatabaseBase {
    public static volatile HistoryRoomDatabase instance;
    public static final SyncLock lock = new SyncLock();

    public abstract StateHolder historyDao();
}
