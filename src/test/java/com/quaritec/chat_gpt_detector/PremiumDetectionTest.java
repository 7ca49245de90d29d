/*
 * Robolectric tests of premium detection. Before each test a new account is signed up, granted the
 * word-token product and restored from the plans screen, which leaves the user on the landing. A
 * test may rewrite the balance and purchase date in RealtimeDatabase under the user's id, then
 * opens detection, types text and runs premium detection. It checks the results list, the balance
 * read back from the database and the saved history, since validity, balance and text length each
 * decide whether detection runs.
 */
package com.quaritec.chat_gpt_detector;

import app.ui.history.HistoryQueryCallable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;

import api.ApiServer;

import app.ui.history.HistoryEntry;
import app.ui.history.StateHolder;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;

import core.NodePath;
import database.RealtimeDatabase;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Premium detection, for a user who signed up, was granted the token purchase and restored it on the plans. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDetectionTest {
    /**
     * Six sentences and more than 300 characters, so it passes the length check; the balance is
     * charged for its word count.
     */
    private static final String LONG_TEXT = "The committee met on a cold Tuesday morning. Nobody had slept well, and the coffee was terrible. "
            + "After an hour of arguing about the budget, the chair finally stood up and announced that the bridge would be repaired before winter. "
            + "Some members cheered. Others stared at the rain. "
            + "In the end the vote passed by a single hand, which surprised everyone in the room, including the chair.";
    private MainActivity activity;

    @Before
    public void premiumUser() throws Exception {
        AppHost.newUser();
        AppHost.setOnline(true);
        ApiServer.start();
        activity = AppHost.launch();
        // nanoTime makes each test's email new, so sign-up never meets an existing account.
        AppHost.type(activity, R.id.emailText, "premium" + System.nanoTime() + "@mail.example");
        AppHost.type(activity, R.id.passwordText, "secret1");
        AppHost.click(activity, R.id.authenticateButton);
        // The product is owned before the restore click, so restoring finds the token purchase and
        // grants the balance.
        BillingClient.ownForTest("premium_word_tokens");
        AppHost.click(activity, R.id.tv_restore_purchase);
        assertEquals(R.id.landingFragment2, screen());
    }

    /** Sets the balance and how many days ago it was bought. */
    private void balance(long tokens, int daysAgo) {
        // Values are written under the uid from FirebaseAuth's d(). The date is Date.toString of
        // now minus the given days, computed in long: 31 days is 2,678,400,000 ms, more than an
        // int can hold.
        String uid = FirebaseAuth.getInstance().d();
        RealtimeDatabase.getInstance().getReference().child(uid).child("remaining_word_count").setValue(tokens);
        RealtimeDatabase.getInstance().getReference().child(uid).child("last_purchase_date")
                .setValue(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L).toString());
    }

    private void openDetection() {
        AppHost.click(activity, R.id.detectButton);
        // Dismisses the dialog shown when detection opens, so the screen underneath can be used.
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.awaitWork(activity);
    }

    private Object stored(String name) {
        // Reads the value straight from the repo snapshot at uid/name; it is null when the node is
        // absent.
        return RealtimeDatabase.getInstance().getReference().repo
                .snapshot(new NodePath(FirebaseAuth.getInstance().d() + "/" + name)).getValue();
    }

    private void premiumDetect(String text) {
        AppHost.type(activity, R.id.textInputEditText, text);
        AppHost.click(activity, R.id.premiumDetectButton);
        AppHost.awaitWork(activity);
    }

    private int screen() {
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    @Test
    public void premiumDetectionShowsEachSentenceAndSpendsTokens() {
        openDetection();
        assertEquals("Validity: 30 days", AppHost.text(activity, R.id.remainingPremiumDays));
        // After the restore, the user has 30 days and 5000 tokens.
        assertEquals("Premium tokens: 5000", AppHost.text(activity, R.id.remainingPremiumWords));
        premiumDetect(LONG_TEXT);
        assertEquals(R.id.proOutputFragment, screen());
        RecyclerView sentences = activity.findViewById(R.id.proOutputRecyclerView);
        // One row for each sentence of LONG_TEXT.
        assertEquals(6, sentences.getAdapter().getItemCount());
        // A row holder used again for each row in turn shows each row's colours, as a new one does.
        RecyclerView.Adapter rows = sentences.getAdapter();
        RecyclerView.ViewHolder reused = rows.createViewHolder(sentences, 0);
        for (int row = 0; row < 6; row++) {
            RecyclerView.ViewHolder fresh = rows.createViewHolder(sentences, 0);
            rows.bindViewHolder(fresh, row);
            rows.bindViewHolder(reused, row);
            for (int label : new int[] {R.id.textHuman, R.id.textAI}) {
                assertEquals(((TextView) fresh.itemView.findViewById(label)).getCurrentTextColor(),
                        ((TextView) reused.itemView.findViewById(label)).getCurrentTextColor());
            }
        }
        // The balance is charged the word count that DetectionFragment.countWords gives for the
        // text.
        assertEquals(5000L - DetectionFragment.countWords(LONG_TEXT), stored("remaining_word_count"));
        assertEquals(LONG_TEXT, AppHost.text(activity, R.id.inputTextView));
        // Back goes home; there the landing opens the plans for a user without a subscription.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        assertEquals(R.id.purchaseFragment, screen());
        // The plans screen is pushed on top of the landing, so the landing is the back stack entry
        // beneath it.
        assertEquals(R.id.landingFragment2, AppHost.navController(activity).getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void savingAPremiumResultPutsItIntoHistory() throws Exception {
        openDetection();
        premiumDetect(LONG_TEXT);
        AppHost.click(activity, R.id.saveButton);
        assertEquals("Result Saved Successfully!", AppHost.text(activity, R.id.save_status));
        StateHolder dao = ((GPTDetectorApplication) RuntimeEnvironment.getApplication()).appContainer.getResultsHistoryRepository().historyDao;
        boolean found = false;
        // Saving finishes in the background, so the history is polled up to 50 times, 100 ms
        // apart, about five seconds in all.
        for (int tries = 0; !found && tries < 50; tries++) {
            Thread.sleep(100);
            // Each query runs on a separate thread, and get() blocks until its list is ready.
            List<HistoryEntry> saved = Executors.newSingleThreadExecutor().submit(new HistoryQueryCallable(dao, q1.g0_2.a(0, "SELECT * FROM history_table"), 8)).get();
            found = saved.stream().anyMatch(entry -> entry.inputText.equals(LONG_TEXT));
        }
        assertTrue(found);
    }

    @Test
    public void shortTextAndTooFewTokensShowTheirMessages() {
        // 20 tokens bought one day ago: still valid, but fewer tokens than LONG_TEXT has words.
        balance(20, 1);
        openDetection();
        premiumDetect("A text of a few words.");
        // The length check comes first, so the short text never reaches the token check.
        assertEquals("Text length should be at least 300 characters!", ShadowToast.getTextOfLatestToast());
        premiumDetect(LONG_TEXT);
        assertEquals("Insufficient premium word token!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_detection, screen());
        // Neither refusal charges any tokens.
        assertEquals(20L, stored("remaining_word_count"));
    }

    @Test
    public void anEndedValidityRemovesTheBalanceAndSendsToPurchase() {
        // A purchase made 31 days ago is past the 30-day validity.
        balance(1000, 31);
        openDetection();
        assertEquals("Validity: 0 day", AppHost.text(activity, R.id.remainingPremiumDays));
        // The expired balance is removed from the database, not set to zero.
        assertNull(stored("remaining_word_count"));
        premiumDetect(LONG_TEXT);
        assertEquals(R.id.purchaseFragment, screen());
    }
}
