/*
 * Robolectric tests of the history list. Results are saved with the result screen's own save
 * button after navigating there with result arguments; then the history screen is opened and its
 * RecyclerView is read. list waits for the database-backed adapter to reach a given size and lays
 * the list out, so that row and rowText can reach view holders. Deletes and taps act on those
 * rows.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history screen, opened by the detection screen's history button, with results saved from the result screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private MainActivity activity;

    @Before
    public void openDetection() {
        AppHost.newUser();
        AppHost.setOnline(true);
        activity = AppHost.launch();
        AppHost.click(activity, R.id.skipButton);
        AppHost.click(activity, R.id.closeButton);
        AppHost.click(activity, R.id.detectButton);
        assertEquals(R.id.navigation_detection, screen());
    }

    private int screen() {
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    /** Opens a detection's result, as the detection screen does, saves it there, and goes back. */
    private void saveResult(String label, float probability, String text) {
        Bundle args = new Bundle();
        args.putString("predictedLabel", label);
        args.putFloat("probability", probability);
        args.putString("inputText", text);
        // The output screen reads its label, probability and text from these keys.
        AppHost.navController(activity).navigate(R.id.action_navigation_home_to_outputFragment, args);
        AppHost.idle(1);
        AppHost.click(activity, R.id.saveButton);
        // The back button returns to detection, as checked below, so saves can be chained.
        AppHost.click(activity, R.id.backButton);
        assertEquals(R.id.navigation_detection, screen());
    }

    /** Waits, up to 5 s, for the database's list to reach the size expected, and lays it out. */
    private RecyclerView list(int expected) {
        RecyclerView list = activity.findViewById(R.id.historyRecyclerView);
        View empty = activity.findViewById(R.id.noResultLayout);
        // Both the count and the empty view's visibility must match before the wait ends; after
        // 100 rounds it ends anyway, and the caller's assertions decide.
        for (int round = 0; round < 100; round++) {
            AppHost.settle();
            if (list.getAdapter().getItemCount() == expected
                    && empty.getVisibility() == (expected == 0 ? View.VISIBLE : View.GONE)) {
                break;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind rows; without it,
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Only rows bound by the last layout have holders, and list lays out before it returns.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void twoSavedResultsAreListedNewestFirstWithPreviewAndDate() {
        saveResult("Human", 0.9f, "The first text, written by hand.");
        // This text is 200 characters, longer than the 170 the preview keeps.
        saveResult("AI", 0.3f, "A".repeat(200));
        AppHost.click(activity, R.id.historyButton);
        assertEquals(R.id.historyFragment, screen());
        RecyclerView list = list(2);
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest result comes first: the later save is row 0, cut to 170 characters plus
        // "...".
        assertEquals("A".repeat(170) + "...", rowText(list, 0, R.id.inputText));
        assertEquals("The first text, written by hand.", rowText(list, 1, R.id.inputText));
        // The date format is hour:minute, a month word, a two-digit day and a four-digit year.
        assertTrue(rowText(list, 1, R.id.date).matches("\\d\\d:\\d\\d, \\S+ \\d\\d, \\d{4}"));
        assertEquals(View.GONE, activity.findViewById(R.id.noResultLayout).getVisibility());
    }

    @Test
    public void tappingAnEntryOpensItsResult() {
        saveResult("Human", 0.75f, "A text to open again.");
        AppHost.click(activity, R.id.historyButton);
        // A row tap opens the result screen with that entry's text.
        row(list(1), 0).performClick();
        AppHost.idle(1);
        AppHost.settle();
        assertEquals(R.id.outputFragment, screen());
        assertEquals("A text to open again.", AppHost.text(activity, R.id.inputTextView));
    }

    /** Saves Alpha, Beta and Gamma, opens the history and deletes the newest, Gamma. */
    private RecyclerView threeSavedAndTheNewestDeleted() {
        saveResult("Human", 0.9f, "Alpha notes.");
        saveResult("AI", 0.2f, "Beta notes.");
        saveResult("Human", 0.8f, "Gamma notes.");
        AppHost.click(activity, R.id.historyButton);
        // Row 0 holds Gamma, the newest entry.
        row(list(3), 0).findViewById(R.id.deleteButton).performClick();
        RecyclerView list = list(2);
        assertEquals("Beta notes.", rowText(list, 0, R.id.inputText));
        return list;
    }

    @Test
    public void afterADeleteTheTopRowOpensItsOwnEntry() {
        // The tap must open Beta, now on top, not Gamma, which held that position before the
        // delete.
        row(threeSavedAndTheNewestDeleted(), 0).performClick();
        AppHost.idle(1);
        AppHost.settle();
        assertEquals(R.id.outputFragment, screen());
        assertEquals("Beta notes.", AppHost.text(activity, R.id.inputTextView));
    }

    @Test
    public void deletingTheRowsInTurnRemovesEachAndStaysRemoved() {
        row(threeSavedAndTheNewestDeleted(), 0).findViewById(R.id.deleteButton).performClick();
        RecyclerView list = list(1);
        assertEquals("Alpha notes.", rowText(list, 0, R.id.inputText));
        // Deleting the last row leaves an empty list and shows the empty view.
        row(list, 0).findViewById(R.id.deleteButton).performClick();
        assertEquals(0, list(0).getAdapter().getItemCount());
        AppHost.click(activity, R.id.backButton);
        // Reopening history reloads from the database, so zero here shows the deletes were stored,
        // not just removed from the adapter.
        AppHost.click(activity, R.id.historyButton);
        assertEquals(0, list(0).getAdapter().getItemCount());
        // The message is the empty layout's second child.
        TextView message = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.noResultLayout)).getChildAt(1);
        assertEquals("No saved results yet", message.getText().toString());
    }

    @Test
    public void withNoEntriesTheEmptyViewShows() {
        AppHost.click(activity, R.id.historyButton);
        assertEquals(R.id.historyFragment, screen());
        // With nothing saved, list waits for zero items and a visible empty view.
        assertEquals(0, list(0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResultLayout).getVisibility());
    }

    @Test
    public void theBackButtonAndSystemBackReturnToDetection() {
        AppHost.click(activity, R.id.historyButton);
        AppHost.click(activity, R.id.backButton);
        assertEquals(R.id.navigation_detection, screen());
        AppHost.click(activity, R.id.historyButton);
        // System back must land on detection, just as the screen's own back button did.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(1);
        assertEquals(R.id.navigation_detection, screen());
    }
}
