/*
 * Pairs a receiver with the filter it was registered with. The manager keeps these records in its
 * maps, and removal matches them by identity because equals is not overridden.
 */
package j1;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered with the local broadcast manager, with its filter. */
public final class a_2 {
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;

    public a_2(BroadcastReceiver receiver, IntentFilter filter) {
        this.receiver = receiver;
        this.filter = filter;
    }
}
