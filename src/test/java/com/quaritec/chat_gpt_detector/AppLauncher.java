/*
 * Runs as a single Robolectric test. It may start the local API server, sets connectivity from the
 * online property and launches the app. It then replays each step of the actions property and
 * prints the screen after each one. act interprets a step; view, find and clickButton locate its
 * target; show and print write the visible views, any showing dialog and the latest toast to
 * standard output. activity is replaced on relaunch, so later steps act on the new MainActivity.
 */
package com.quaritec.chat_gpt_detector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its launcher icon does and prints what the screen shows. The "actions"
 * property plays a user, one step at a time, separated by ";": "type ID TEXT", "click ID",
 * "dialog-type TEXT", "dialog BUTTON", "back", "online", "offline", "relaunch", "follow",
 * which opens the activity that the app asked the system for, and "pick PATH", which answers the
 * app's request to open a document with the file at PATH. The detection and paraphrase API
 * stand-in runs unless the "api" property is "down".
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private MainActivity activity;

    @Test
    public void start() throws Exception {
        // Any value but "down", including no property at all, starts the server.
        if (!"down".equals(System.getProperty("api"))) {
            ApiServer.start();
        }
        // The app is online unless the online property is exactly "false".
        AppHost.setOnline(!"false".equals(System.getProperty("online")));
        activity = AppHost.launch();
        show("start");
        // Steps are split on ";" and trimmed; blank pieces, such as those from a trailing ";" or
        // an empty property, are skipped.
        for (String step : System.getProperty("actions", "").split(";")) {
            if (!step.isBlank()) {
                act(step.trim());
                // After each step the looper gets a second and the test waits for spinners, so the
                // printout shows the settled screen.
                AppHost.idle(1);
                AppHost.awaitWork(activity);
                show(step.trim());
            }
        }
    }

    private void act(String step) {
        // The limit of 3 keeps TEXT whole: "type note Hello there" gives "type", "note" and "Hello
        // there".
        String[] words = step.split(" ", 3);
        switch (words[0]) {
            // With no TEXT the field is cleared.
            case "type":
                ((TextView) view(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "click":
                View target = view(words[1]);
                // A tap lands on the nearest clickable view, as a row's text passes it to the row.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                break;
            case "dialog-type":
                // 12 is the length of "dialog-type ", so the rest of the step, spaces and all,
                // becomes the text of the latest dialog's first EditText.
                find(EditText.class, ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(step.substring(12));
                break;
            case "dialog":
                // Skips "dialog " (7 characters); the label is matched case-insensitively against
                // the Buttons in the dialog.
                clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), step.substring(7));
                break;
            case "back":
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case "online":
            case "offline":
                AppHost.setOnline(words[0].equals("online"));
                break;
            case "relaunch":
                activity = AppHost.launch();
                break;
            case "pick":
                // Skips "pick " (5 characters), so the path may contain spaces.
                AppHost.pick(activity, step.substring(5));
                break;
            case "follow":
                Intent intent = shadowOf(activity).getNextStartedActivity();
                System.out.println("  the app asks the system to open: " + intent);
                // Only an intent with an explicit component can be started here; any other intent
                // is just printed.
                if (intent != null && intent.getComponent() != null) {
                    Robolectric.buildActivity(activityClass(intent), intent).setup();
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the class named in the intent's component; an unknown name becomes
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private View view(String idName) {
        // The name is looked up among the app's id resources; a view absent from this screen ends
        // in the error below.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on this screen");
        }
        return view;
    }

    private void show(String step) {
        NavDestination destination = AppHost.navController(activity).getCurrentDestination();
        // A finishing activity prints "the app closed" instead of its screen; otherwise the line
        // shows the label and id name of the current nav destination.
        System.out.println("== after " + step + ": " + (activity.isFinishing() ? "the app closed" : activity.getClass().getSimpleName()
                + ", screen " + destination.getLabel() + " (" + activity.getResources().getResourceEntryName(destination.getId()) + ")"));
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  message: " + ShadowToast.getTextOfLatestToast());
            // Resetting toasts keeps the next step from printing this message again.
            ShadowToast.reset();
        }
    }

    private void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids whose top byte is 0x7f are the app's own resources; other ids, and views without an
        // id, print no name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        // EditText is tested first because it is also a TextView; it prints even when empty,
        // together with its hint, while an empty plain TextView prints nothing.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println(indent + "[field " + (id == null ? "" : id + " ") + "\"" + field.getText() + "\" hint \"" + field.getHint() + "\"]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText() + (id == null ? "" : "  (" + id + ")"));
        } else if (view instanceof ImageView && id != null) {
            System.out.println(indent + "[image " + id + (view.isClickable() ? ", tappable" : "") + "]");
        } else if (view instanceof RoundedProgressBar) {
            System.out.println(indent + "[bar " + Math.round(((RoundedProgressBar) view).getProgressPercentage()) + "% " + id + "]");
        } else if (view instanceof WebView) {
            System.out.println(indent + "[web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        // Children print at the same indent, so the output is a flat list in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static <T extends View> T find(Class<T> type, View view) {
        // The search is depth-first: the first match in child order wins, and null means no match.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(type, ((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickButton(View view, String label) {
        // The search does not stop at the first match; every Button with that text in the tree is
        // clicked.
        if (view instanceof Button && ((Button) view).getText().toString().equalsIgnoreCase(label)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickButton(((ViewGroup) view).getChildAt(i), label);
            }
        }
    }
}
