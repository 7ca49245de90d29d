/*
 * Supplies one of two application-level objects, chosen by kind when the provider is created. Kind
 * 0 returns the history database, building it on first use and keeping it in
 * HistoryRoomDatabase.instance. Any other kind returns a new HistoryRepository over that
 * database's historyDao, reached through the application's database holder.
 */
package app.welnorex;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.quaritec.chat_gpt_detector.GPTDetectorApplication;
import com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase;

import app.ui.history.HistoryRepository;

import sync.SyncLock;


import kotlin.jvm.internal.Intrinsics;


import navigation.FragmentNavigation;

public final class AppDependencyProvider extends Lambda implements Function0 {
	
	public final int kind;
	public final GPTDetectorApplication application;
	
	public AppDependencyProvider(final GPTDetectorApplication application, int kind) {
		super(0);
		this.kind = kind;
		this.application = application;
	}

	@Override
    public final Object invoke() {
		switch (kind) {
			case 0: {
				final SyncLock lock = HistoryRoomDatabase.lock;
				final GPTDetectorApplication application = this.application;
				// Throws before any database work if the application's applicationScope is null.
				Intrinsics.checkNotNullParameter(application.applicationScope, "scope");
				HistoryRoomDatabase historyRoomDatabase;
				if ((historyRoomDatabase = HistoryRoomDatabase.instance) == null) {
					synchronized (lock) {
						// The database is built from the application context, which outlives any
						// single activity.
						final Context context = application.getApplicationContext();
						Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
						// Builds the database in the file named word_database and stores it in the
						// shared instance field, so later kind 0 calls return it without building
						// again.
						historyRoomDatabase = (HistoryRoomDatabase) FragmentNavigation.databaseBuilder(context, HistoryRoomDatabase.class, "word_database").build();
						HistoryRoomDatabase.instance = historyRoomDatabase;
					}
				}
				return historyRoomDatabase;
			}
			default: {
				// Each call returns a new repository, while the database behind it is the one held
				// by the application.
				return new HistoryRepository(((HistoryRoomDatabase) this.application.database.getValue()).historyDao());
			}
		}
    }
}
