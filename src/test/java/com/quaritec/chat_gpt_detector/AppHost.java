/*
 * Drives Robolectric on the app's behalf. It resets shared state between tests, fakes
 * connectivity, advances the paused main looper and waits for background work. It launches the app
 * through RoutingActivity and finds views and fragments on MainActivity. launch, click, pick and
 * awaitWork all end in idle or settle, so callers see the screen after posted work has run; settle
 * is the only wait that also gives real time to other threads.
 */
package com.quaritec.chat_gpt_detector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Does the host's part for the tests and the launcher: network, start, time, and reading the screen. */
public final class AppHost {
    private AppHost() {
    }

    /** A new user: nobody signed in, nothing bought, no history (the database is the process's, so the last test's is closed). */
    public static void newUser() {
        FirebaseAuth.getInstance().signOut();
        BillingClient.clearOwnedForTest();
        if (com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase.instance != null) {
            com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase.instance.close();
            com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase.instance = null;
        }
    }

    /**
     * Online means the active network reports Wi-Fi transport; offline sets its capabilities to
     * null.
     */
    public static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = null;
        if (online) {
            capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due, so
     * delayed posts fire.
     */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets work on other threads (billing queries, DataStore) post back, and runs what they post. */
    public static void settle() {
        // The loop ends after three idle checks in a row, or after 100 rounds, which is at least 2
        // s of sleeping. A busy check runs one second of looper time and restarts the count.
        for (int quiet = 0, round = 0; quiet < 3 && round < 100; round++) {
            try {
                // The real sleep gives other threads time to post; idling the looper alone would
                // not wait for them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                idle(1);
                quiet = 0;
            }
        }
    }

    /** Starts the launcher activity, lets the splash route, and returns the MainActivity it starts. */
    public static MainActivity launch() {
        // Gives the splash six seconds of looper time before its next start is read.
        return launch(6);
    }

    public static MainActivity launch(long splashSeconds) {
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        idle(splashSeconds);
        Intent main = shadowOf(routing).getNextStartedActivity();
        // Any start other than MainActivity, or no start within splashSeconds, fails here.
        if (main == null || !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("RoutingActivity started " + main);
        }
        // Six more seconds let any later start from RoutingActivity show up, so a duplicate start
        // is caught.
        idle(6);
        if (shadowOf(routing).getNextStartedActivity() != null) {
            throw new AssertionError("RoutingActivity started MainActivity twice");
        }
        // MainActivity is built from the recorded intent, because Robolectric records starts but
        // does not run the started activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(1);
        return activity;
    }

    public static NavController navController(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
    }

    /**
     * Returns the nav host's primary navigation fragment, which is the destination fragment
     * currently on screen.
     */
    public static Fragment screen(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void type(MainActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when no click listener is set, so a dead button fails loudly
        // instead of passing silently.
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + activity.getResources().getResourceEntryName(id));
        }
        idle(1);
        settle();
    }

    /** Waits, as a user does, while the screen shows a spinner (a request or a file read at work), up to 15 s. */
    public static void awaitWork(MainActivity activity) {
        settle();
        // The time limit is wall-clock and is checked with spinning on each pass; a spinner still
        // showing at 15 s ends the wait without failing.
        for (long end = System.currentTimeMillis() + 15000; spinning(activity.getWindow().getDecorView()) && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
        }
    }

    private static boolean spinning(View view) {
        // A hidden view, or one under a hidden parent, counts as not spinning, so a spinner in a
        // gone panel is ignored.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinning(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Answers the app's open-document request with the file at path, as the system's picker does. */
    public static void pick(MainActivity activity, String path) {
        // Takes, and consumes, the next start-for-result the activity recorded; it must be an
        // ACTION_OPEN_DOCUMENT request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_OPEN_DOCUMENT.equals(request.intent.getAction())) {
            throw new AssertionError("the app asked for no document: " + (request == null ? null : request.intent));
        }
        // The result is delivered with the request's own intent so that it reaches the caller that
        // asked; its data is the Uri that PickedFiles gives for path.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PickedFiles.document(path)));
        settle();
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
