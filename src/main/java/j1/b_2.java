/*
 * Delivers intents to receivers inside one process, choosing them by action alone. Registrations
 * are kept twice, by receiver in b for removal and by action in c for sending, and both maps are
 * guarded by the lock on b. One instance is shared per process and holds the application context,
 * and delivery is posted to the main thread.
 */
package j1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * LocalBroadcastManager: broadcasts within the app. b maps each receiver to its records, c each
 * action to the records that listen for it.
 */
public final class b_2 {
    private static b_2 instance;

    public final Context context;
    public final HashMap<BroadcastReceiver, ArrayList<a_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<a_2>> c = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private b_2(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so two first calls racing still create one instance; storing the application
     * context means a passed activity is not kept alive.
     */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (b) {
            // A receiver that was never registered yields null, and the call then does nothing.
            ArrayList<a_2> records = b.remove(receiver);
            if (records == null) {
                return;
            }
            // Clearing the receiver's records from every action list keeps c in step with b; lists
            // left empty stay in c, which sendBroadcast treats like a missing action.
            for (ArrayList<a_2> actionRecords : c.values()) {
                actionRecords.removeAll(records);
            }
        }
    }

    /** Delivers the intent on the main thread to each receiver whose filter has its action. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<a_2> targets;
        synchronized (b) {
            ArrayList<a_2> records = c.get(intent.getAction());
            if (records == null || records.isEmpty()) {
                return false;
            }
            // Copying under the lock lets receivers run outside it, and later registrations or
            // removals do not change this delivery; a receiver removed after this point still gets
            // the intent.
            targets = new ArrayList<>(records);
        }
        // Delivery is always asynchronous, even when called on the main thread; true means
        // receivers were found and the post was queued, not that they have run.
        handler.post(() -> {
            for (a_2 record : targets) {
                record.receiver.onReceive(context, intent);
            }
        });
        return true;
    }
}
