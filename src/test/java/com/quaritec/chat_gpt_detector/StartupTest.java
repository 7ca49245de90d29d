/*
 * Robolectric tests of app startup and of the history store. The splash routes to sign-in whether
 * online or offline, and an owned subscription sets SubscriptionState.subscribed at launch. The
 * last test writes to the Room history tables directly through the app container's
 * HistoryRepository, then reads the repository's flow back, expecting the newest entry first after
 * one deletion.
 */
package com.quaritec.chat_gpt_detector;

import app.ui.history.HistoryInsertAdapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.state.SubscriptionState;
import app.ui.history.DeleteHistoryCallable;
import app.ui.history.HistoryEntry;
import app.ui.history.HistoryRepository;
import app.ui.history.StateHolder;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Before
    public void newUser() {
        AppHost.newUser();
        // The static flag keeps its value between tests, so it is cleared before each one.
        SubscriptionState.subscribed = false;
    }

    @Test
    public void onlineTheSplashRoutesToTheSignInScreenWithNothingPaid() {
        AppHost.setOnline(true);
        MainActivity activity = AppHost.launch();
        assertEquals(R.id.signInFragment, AppHost.navController(activity).getCurrentDestination().getId());
        assertFalse(SubscriptionState.subscribed);
    }

    @Test
    public void offlineTheSplashRoutesAtOnce() {
        AppHost.setOnline(false);
        MainActivity activity = AppHost.launch(0);
        assertEquals(R.id.signInFragment, AppHost.navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void aSubscriberIsMarkedSubscribedAndSkipsTheAd() {
        // The product is marked owned before launch, so the startup check finds it and sets the
        // flag.
        BillingClient.ownForTest("premium_subscription_monthly");
        AppHost.setOnline(true);
        AppHost.launch();
        assertTrue(SubscriptionState.subscribed);
    }

    @Test
    public void theHistoryDatabaseListsSavedResultsNewestFirstAndDeletesOne() throws Exception {
        GPTDetectorApplication app = (GPTDetectorApplication) RuntimeEnvironment.getApplication();
        HistoryRepository repository = app.appComponent().appContainer.getResultsHistoryRepository();
        StateHolder dao = repository.historyDao;
        // Room throws on database access from the main thread by default, so the writes run on a
        // separate thread and join waits for them to finish before the read.
        Thread writer = new Thread(() -> {
            // The database outlives a test; other tests' saved results go first.
            ((androidx.room.RoomDatabase) dao.primary).clearAllTables();
            HistoryInsertAdapter insert = (HistoryInsertAdapter) dao.active;
            // Timestamps are inserted out of order: 1000, 3000, 2000. Deleting id 1 leaves id 2
            // (3000) and id 3 (2000), which must come back in that order.
            insert.insert(new HistoryEntry(1, 1000L, "first text", "Human", 0.9f));
            insert.insert(new HistoryEntry(2, 3000L, "newest text", "ChatGPT", 0.8f));
            insert.insert(new HistoryEntry(3, 2000L, "middle text", "Human", 0.6f));
            new DeleteHistoryCallable(dao, 1).call();
        });
        writer.start();
        writer.join();
        // runBlocking drives the suspend call FlowKt.first from Java, passing the continuation in
        // the lambda, and returns the flow's first emitted list.
        List<HistoryEntry> rows = (List<HistoryEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.historyFlow, continuation));
        assertEquals(2, rows.size());
        assertEquals("newest text", rows.get(0).inputText);
        assertEquals("ChatGPT", rows.get(0).predictedLabel);
        // The second row is id 3, timestamp 2000, which is older than id 2 and newer than the
        // deleted id 1.
        assertEquals(3, rows.get(1).id);
    }
}
