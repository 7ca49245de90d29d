/*
 * Holds the state of one binding to the integrity service: the bound flag, the live IInterface,
 * its connection and the requests and task sources waiting on it. ServiceTask works on this state
 * to unbind or to drop a dead binder, and failPendingTasks then fails every waiting
 * TaskCompletionSource. Handlers come from a static map keyed by tag, so managers with the same
 * tag share one background thread.
 */
package integrity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import binder.BinderDeathRecipient;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import support.ManagedServiceConnection;

/**
 * Manages the binding to a remote Android service.
 */
public final class ServiceConnectionManager {
	/**
	 * Tag-to-Handler map shared by all instances; an entry is created on first request and then
	 * reused.
	 */
	public static final HashMap handlers = new HashMap();
	public final ArrayList pendingRequests = new ArrayList();
	public final HashSet pendingTasks = new HashSet();
	public final Object lock = new Object();
	/**
	 * ServiceTask unlinks this recipient from the service binder when the connection is torn down.
	 */
	public final BinderDeathRecipient deathRecipient =
            new BinderDeathRecipient(this, 2);
    public final AtomicInteger counter = new AtomicInteger(0);

    public final Context context;
	public final IntegrityLogger logger;
	public final String tag;
    public final Intent bindIntent;
	public boolean bound;
	public ManagedServiceConnection serviceConnection;
    public final WeakReference contextRef;
	public IInterface service;

	public final Handler getHandler() {
		// Locking the shared map means two threads asking at once cannot start two HandlerThreads
		// for one tag.
		synchronized (handlers) {
			if (!handlers.containsKey(this.tag)) {
				String tag = this.tag;
				// Priority 10 is the Android background thread priority.
				HandlerThread thread = new HandlerThread(tag, 10);
				thread.start();
				handlers.put(tag, new Handler(thread.getLooper()));
			}
			return (Handler) handlers.get(this.tag);
		}
	}

	public final void failPendingTasks() {
		synchronized (this.lock) {
			Iterator iter = this.pendingTasks.iterator();
			while (iter.hasNext()) {
				((TaskCompletionSource) iter.next()).trySetException(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
			}
			// Clearing under the same lock ensures each task source is failed at most once.
			this.pendingTasks.clear();
		}
	}

    public ServiceConnectionManager(Context context, IntegrityLogger logger, Intent bind_intent) {
        this.context = context;
        this.logger = logger;
        // The tag is fixed whatever the arguments are, so every manager shares the
        // IntegrityService handler thread.
        this.tag = "IntegrityService";
        this.bindIntent = bind_intent;
        this.contextRef = new WeakReference<Context>(null);
    }
}
