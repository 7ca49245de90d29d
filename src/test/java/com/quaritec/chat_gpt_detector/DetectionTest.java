/*
 * Robolectric tests of the detection screen against the local API server and the realtime
 * database's settings. Every test starts from a new, online user and clicks through to detection.
 * detect types text, starts a basic scan and waits for spinners; results are read from views, the
 * nav controller and the history database. Tests that change the API key, the address or the word
 * limit rely on restoreApi to restart the server and put the defaults back.
 */
package com.quaritec.chat_gpt_detector;

import app.ui.history.HistoryQueryCallable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import api.ApiServer;

import app.ui.history.HistoryEntry;
import app.ui.history.StateHolder;

import com.google.firebase.auth.FirebaseAuth;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;

import database.RealtimeDatabase;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {
    private static final String TEXT = "The quick brown fox jumps over the lazy dog. It was a sunny day, and everyone in the small village gathered early. Nobody expected rain.";
    private MainActivity activity;

    @Before
    public void openDetection() throws Exception {
        // The order matters: state is reset before launch, so the app starts with no user,
        // purchases or history, and the server runs before any request.
        AppHost.newUser();
        AppHost.setOnline(true);
        ApiServer.start();
        activity = AppHost.launch();
        // Skip, close and detect lead from the first screens to detection, as a new user taps
        // them.
        AppHost.click(activity, R.id.skipButton);
        AppHost.click(activity, R.id.closeButton);
        AppHost.click(activity, R.id.detectButton);
    }

    @After
    public void restoreApi() throws Exception {
        // The server is restarted because some tests stop it; the three database values below are
        // the defaults the other tests expect.
        ApiServer.start();
        RealtimeDatabase.getInstance().getReference().child("gpt_detector").child("apiKey").setValue("local-api-key");
        RealtimeDatabase.getInstance().getReference().child("gpt_detector").child("url").setValue("http://127.0.0.1:8089/detect");
        RealtimeDatabase.getInstance().getReference().child("premium_word_limit").setValue(5000);
    }

    private int screen() {
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    private void detect(String text) {
        AppHost.type(activity, R.id.textInputEditText, text);
        AppHost.click(activity, R.id.basicDetectButton);
        AppHost.awaitWork(activity);
    }

    /**
     * isShown is false when the view or any of its ancestors is hidden.
     */
    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void detectionOpensWithTheWarningOnce() {
        assertEquals(R.id.navigation_detection, screen());
        // The first visit shows a warning dialog, and its positive button (button1) accepts it.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(android.R.id.button1).performClick();
        AppHost.idle(1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        // Clearing the dialog record means any dialog found afterwards was created by the second
        // visit.
        ShadowDialog.reset();
        AppHost.click(activity, R.id.detectButton);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theSettingsListenerLogsNoKeyAndStopsWhenDetectionCloses() {
        app.welnorex.AuthViewModel settings = ((DetectionFragment) AppHost.screen(activity)).mainViewModel;
        // 5000 is the word limit restoreApi writes, read here through the screen's view model.
        assertEquals(5000L, settings.dataLiveData.d());
        // No log line may contain the API key value.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("local-api-key")));
        ShadowDialog.getLatestDialog().dismiss();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        // A new limit is written after leaving detection; the value staying at 5000 shows the
        // listener was removed.
        RealtimeDatabase.getInstance().getReference().child("premium_word_limit").setValue(4000);
        AppHost.idle(1);
        assertEquals(5000L, settings.dataLiveData.d());
    }

    @Test
    public void basicDetectionShowsTheResultAndSavesIt() throws Exception {
        detect(TEXT);
        assertEquals(R.id.outputFragment, screen());
        assertEquals(TEXT, AppHost.text(activity, R.id.inputTextView));
        // The result wording depends on the server's answer, and either wording passes.
        assertTrue(AppHost.text(activity, R.id.resultText).startsWith("It is unclear") || AppHost.text(activity, R.id.resultText).contains("generated"));
        double bar = ((RoundedProgressBar) activity.findViewById(R.id.custom_bar)).getProgressPercentage();
        // The bar must lie strictly between 0 and 100, so it shows a partial probability.
        assertTrue(bar > 0 && bar < 100);
        AppHost.click(activity, R.id.saveButton);
        AppHost.awaitWork(activity);
        assertEquals("Result Saved Successfully!", AppHost.text(activity, R.id.save_status));
        StateHolder dao = ((GPTDetectorApplication) RuntimeEnvironment.getApplication()).appContainer.getResultsHistoryRepository().historyDao;
        boolean found = false;
        // The test polls up to 50 times, 100 ms apart (about 5 s), since the row may land after
        // the status text shows.
        for (int tries = 0; !found && tries < 50; tries++) {
            Thread.sleep(100);
            // The query runs on a separate executor thread, and get blocks until its list is
            // ready.
            List<HistoryEntry> saved = Executors.newSingleThreadExecutor().submit(new HistoryQueryCallable(dao, q1.g0_2.a(0, "SELECT * FROM history_table"), 8)).get();
            found = saved.stream().anyMatch(entry -> entry.inputText.equals(TEXT) && entry.predictedLabel != null);
        }
        assertTrue(found);
        // From the result screen, the pro button opens the purchase screen.
        AppHost.click(activity, R.id.proButton);
        assertEquals(R.id.purchaseFragment, screen());
    }

    @Test
    public void differentTextsGiveDifferentResults() {
        detect(TEXT);
        double first = ((RoundedProgressBar) activity.findViewById(R.id.custom_bar)).getProgressPercentage();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        detect("Artificial intelligence is a field of study. Artificial intelligence is a field of research. Artificial intelligence is a field of science.");
        // A difference of 0.01 or less counts as equal.
        assertNotEquals(first, ((RoundedProgressBar) activity.findViewById(R.id.custom_bar)).getProgressPercentage(), 0.01);
    }

    @Test
    public void emptyAndTooLongTextsShowTheirMessages() {
        // A scan with an empty field is refused with a toast.
        AppHost.click(activity, R.id.basicDetectButton);
        assertEquals("No text added!", ShadowToast.getTextOfLatestToast());
        // With premium tokens the input takes up to 10,000 characters, but a basic scan still stops at 2,000.
        RealtimeDatabase.getInstance().getReference().child(FirebaseAuth.getInstance().d()).child("remaining_word_count").setValue(500);
        AppHost.idle(1);
        // TEXT is 136 characters, so 20 copies make 2,720: over the basic limit of 2,000 yet under
        // the 10,000 the input allows.
        detect(TEXT.repeat(20));
        assertEquals("Text length shouldn't exceed 2000 characters for basic scan!", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the user on detection.
        assertEquals(R.id.navigation_detection, screen());
    }

    @Test
    public void apiDownShowsTheErrorPanelAndCloseHidesIt() {
        // With the server stopped the request fails, and the panel stays with its error message
        // until cancel is pressed.
        ApiServer.stop();
        detect(TEXT);
        assertEquals(R.id.navigation_detection, screen());
        assertEquals("Network or server error", AppHost.text(activity, R.id.loading_message));
        assertTrue(shown(R.id.progress_view));
        AppHost.click(activity, R.id.cancelButton);
        // The processing layout must be GONE, not just invisible.
        assertEquals(View.GONE, activity.findViewById(R.id.processing).getVisibility());
    }

    @Test
    public void refusedKeyUnreadableAnswerAndNoConnectionShowTheErrorPanel() {
        // Three failures come in turn: a key the server refuses, then the paraphrase address, then
        // no network.
        RealtimeDatabase.getInstance().getReference().child("gpt_detector").child("apiKey").setValue("wrong-key");
        // A second of looper time lets the new setting reach the app before the scan.
        AppHost.idle(1);
        detect(TEXT);
        assertEquals("Network or server error", AppHost.text(activity, R.id.loading_message));
        AppHost.click(activity, R.id.cancelButton);
        // The paraphrase address answers, but with no label to read.
        RealtimeDatabase.getInstance().getReference().child("gpt_detector").child("apiKey").setValue("local-api-key");
        RealtimeDatabase.getInstance().getReference().child("gpt_detector").child("url").setValue("http://127.0.0.1:8089/paraphrase");
        AppHost.idle(1);
        detect(TEXT);
        assertEquals("Network or server error", AppHost.text(activity, R.id.loading_message));
        AppHost.click(activity, R.id.cancelButton);
        AppHost.setOnline(false);
        // Offline, the spinner panel stays and no navigation happens; no error text is checked.
        detect(TEXT + " Again.");
        assertTrue(shown(R.id.progress_view));
        assertEquals(R.id.navigation_detection, screen());
    }

    @Test
    public void pickedPdfPagesFillTheInput() throws Exception {
        AppHost.click(activity, R.id.uploadButton);
        AppHost.pick(activity, PickedFiles.twoPagePdf());
        // Pages 1 and 2 are chosen in the page dialog, and their texts are joined with a newline.
        PickedFiles.readPages(ShadowDialog.getLatestDialog(), "1", "2");
        AppHost.awaitWork(activity);
        assertEquals("First page words\nSecond page words", AppHost.text(activity, R.id.textInputEditText));
        // The progress container is hidden once reading ends.
        assertTrue(!shown(R.id.progressContainer));
    }

    @Test
    public void backSignInAndPremiumButtonsGoTheirWays() {
        // Premium detection goes to purchase, sign-in goes to its screen, and the back button goes
        // to landingFragment2; system back returns to detection between them.
        AppHost.click(activity, R.id.premiumDetectButton);
        assertEquals(R.id.purchaseFragment, screen());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        AppHost.click(activity, R.id.signInButton);
        assertEquals(R.id.signInFragment, screen());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        AppHost.click(activity, R.id.backButton);
        assertEquals(R.id.landingFragment2, screen());
    }
}
