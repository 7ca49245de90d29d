/*
 * Robolectric tests of the paraphrase flow against ApiServer, whose key and address the app reads
 * from RealtimeDatabase under garmevex. Each test opens the paraphrase screen as a new guest,
 * types or picks text, clicks paraphrase and waits for the work to finish. It then checks the
 * output list, the clipboard, the navigation or the error panel. Tests that change the API key,
 * the address, the server or the subscription rely on restoreApi to put the defaults back for the
 * next test.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiServer;

import app.state.SubscriptionState;

import com.android.billingclient.api.BillingClient;
import com.quaritec.chat_gpt_detector.ui.outputs.GarmevexOutputFragment;

import database.RealtimeDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParaphraseTest {
    /**
     * Fixed input whose rewrites come from the local API; the expected free results below are
     * compared with it character for character.
     */
    private static final String TEXT = "We need a very quick start. It is not hard to help.";
    private MainActivity activity;

    @Before
    public void startApi() throws Exception {
        AppHost.newUser();
        AppHost.setOnline(true);
        // Started before each test; restoreApi starts it again because a test may stop it.
        ApiServer.start();
    }

    @After
    public void restoreApi() throws Exception {
        ApiServer.start();
        // The database is shared between tests, so the key and the address that a test may have
        // overwritten are written back here.
        RealtimeDatabase.getInstance().getReference().child("garmevex").child("apiKey").setValue("local-api-key");
        RealtimeDatabase.getInstance().getReference().child("garmevex").child("url").setValue("http://127.0.0.1:8089/paraphrase");
        // A static flag outlives a single test in the same process, so a subscriber test would
        // otherwise leak into the next one.
        SubscriptionState.subscribed = false;
    }

    /** Opens Paraphrase from the landing, as a new guest does. */
    private void openParaphrase() {
        activity = AppHost.launch();
        AppHost.click(activity, R.id.skipButton);
        // Only a free user lands on the plans screen; its close button returns to the landing.
        if (screen() == R.id.purchaseFragment) {
            AppHost.click(activity, R.id.closeButton);
        }
        AppHost.click(activity, R.id.paraphraseButton);
        assertEquals(R.id.garmevexFragment, screen());
    }

    private int screen() {
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    private void paraphrase(String text) {
        AppHost.type(activity, R.id.textInputEditText, text);
        AppHost.click(activity, R.id.paraphraseButton);
        // Waits for the request started by the click, so the assertions see its result.
        AppHost.awaitWork(activity);
    }

    private RecyclerView results() {
        return activity.findViewById(R.id.garmevexOutputRecyclerView);
    }

    private String result(int position) {
        // getChildAt indexes only the rows currently laid out, so a position that is not on screen
        // gives null.
        return ((TextView) results().getChildAt(position).findViewById(R.id.inputText)).getText().toString();
    }

    private void assertErrorPanel() {
        assertEquals(R.id.garmevexFragment, screen());
        assertEquals("Something went wrong", AppHost.text(activity, R.id.loading_message));
        // The error message and the progress view belong to one panel; cancel must then hide the
        // processing overlay.
        assertTrue(activity.findViewById(R.id.progress_view).isShown());
        AppHost.click(activity, R.id.cancelButton);
        assertEquals(View.GONE, activity.findViewById(R.id.processing).getVisibility());
    }

    @Test
    public void aTypedTextShowsTwoRewritesOfItToAUserWithoutASubscription() {
        openParaphrase();
        assertFalse(activity.findViewById(R.id.progressContainer).isShown());
        paraphrase(TEXT);
        assertEquals(R.id.garmevexOutputFragment, screen());
        // A free user gets two rewrites and the pro button; the subscriber test below gets five.
        assertEquals(2, results().getAdapter().getItemCount());
        assertEquals("We require a really fast begin. It is not difficult to assist.", result(0));
        assertEquals("We require a really fast begin. It isn't difficult to assist.", result(1));
        assertTrue(activity.findViewById(R.id.proButton).isShown());
        // The output screen loads no interstitial ad for this user.
        assertNull(((GarmevexOutputFragment) AppHost.screen(activity)).interstitialAd);
    }

    @Test
    public void aSubscriberSeesAllRewritesAndNoProButton() {
        // Owning the monthly product makes the user a subscriber before launch.
        BillingClient.ownForTest("premium_subscription_monthly");
        openParaphrase();
        paraphrase(TEXT);
        assertEquals(5, results().getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.proButton).getVisibility());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndShowsTheNoticeForAWhile() {
        openParaphrase();
        paraphrase(TEXT);
        // Copies the second rewrite; the clipboard must hold exactly its text.
        results().getChildAt(1).findViewById(R.id.copyButton).performClick();
        AppHost.idle(1);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(result(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result copied Successfully!", AppHost.text(activity, R.id.copyNoticeText));
        assertTrue(activity.findViewById(R.id.copyNoticeLayout).isShown());
        // The notice is visible one idle step after the copy and gone after two more.
        AppHost.idle(2);
        assertFalse(activity.findViewById(R.id.copyNoticeLayout).isShown());
    }

    @Test
    public void theProButtonOpensThePurchaseScreenAndBackReturns() {
        openParaphrase();
        paraphrase(TEXT);
        AppHost.click(activity, R.id.proButton);
        assertEquals(R.id.purchaseFragment, screen());
        // Back from the plans returns to the output. The output's back button goes to the input
        // screen with the typed text kept, and that screen's back button goes to the landing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        assertEquals(R.id.garmevexOutputFragment, screen());
        AppHost.click(activity, R.id.backButton);
        assertEquals(R.id.garmevexFragment, screen());
        assertEquals(TEXT, AppHost.text(activity, R.id.textInputEditText));
        AppHost.click(activity, R.id.backButton);
        assertEquals(R.id.landingFragment2, screen());
    }

    @Test
    public void anEmptyTextShowsItsMessage() {
        openParaphrase();
        // Clicking with an empty input shows a toast and never shows the processing overlay.
        AppHost.click(activity, R.id.paraphraseButton);
        assertEquals("No text added!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.processing).getVisibility());
    }

    @Test
    public void noConnectionShowsTheErrorPanelAndCloseHidesIt() {
        openParaphrase();
        // Offline is set after the screen is open, so only the request meets the missing
        // connection.
        AppHost.setOnline(false);
        paraphrase(TEXT);
        assertErrorPanel();
    }

    @Test
    public void aStoppedApiARefusedKeyOrAnUnreadableAnswerShowsTheErrorPanel() throws Exception {
        openParaphrase();
        // Three failures in a row: no server, then a key the server refuses, then an address that
        // answers with no rewrites. Each must end in the same panel.
        ApiServer.stop();
        paraphrase(TEXT);
        assertErrorPanel();
        RealtimeDatabase.getInstance().getReference().child("garmevex").child("apiKey").setValue("wrong-key");
        // Gives the database change a step to reach the app before the next request.
        AppHost.idle(1);
        ApiServer.start();
        paraphrase(TEXT);
        assertErrorPanel();
        // The detection address answers, but with no rewrites to read.
        RealtimeDatabase.getInstance().getReference().child("garmevex").child("apiKey").setValue("local-api-key");
        RealtimeDatabase.getInstance().getReference().child("garmevex").child("url").setValue("http://127.0.0.1:8089/detect");
        AppHost.idle(1);
        paraphrase(TEXT);
        assertErrorPanel();
    }

    @Test
    public void pickedPdfPagesFillTheInputAndTheOverlayHides() throws Exception {
        // The PDF is written once and picked twice, so both picks read the same two pages.
        String pdf = PickedFiles.twoPagePdf();
        openParaphrase();
        AppHost.click(activity, R.id.uploadButton);
        AppHost.pick(activity, pdf);
        // Pages 1 to 2 are typed into the page dialog and confirmed; each page's text arrives
        // followed by a newline.
        PickedFiles.readPages(ShadowDialog.getLatestDialog(), "1", "2");
        AppHost.awaitWork(activity);
        assertEquals("First page words\nSecond page words\n", AppHost.text(activity, R.id.textInputEditText));
        assertFalse(activity.findViewById(R.id.progressContainer).isShown());
        AppHost.click(activity, R.id.uploadButton);
        AppHost.pick(activity, pdf);
        // button2 is the dialog's negative button. Without a range, only the first page is read,
        // and the input is replaced rather than appended to.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        AppHost.awaitWork(activity);
        assertEquals("First page words\n", AppHost.text(activity, R.id.textInputEditText));
    }
}
