/*
 * Bundles many unrelated callback interfaces into one class, with the int type choosing what each
 * method does. apply reads SQLite cursors and databases for an event store: type 3 queries the
 * transport contexts that have events and hands the cursor to a type-7 dispatcher that turns rows
 * into TransportContext objects. Other apply types wrap timeouts or serialize a messaging event.
 * create returns registrars, executors or a user-agent provider by type. The remaining callbacks
 * either do nothing or return constant results.
 */
package app.purchase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import components.RegistrarProcessor;

import consent.ConsentCallback;
import consent.ConsentFormError;
import consent.FormLoadFailureListener;

import eventstore.EventStore;
import eventstore.StoreFunction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import listeners.ResultListener;

import retry.RetryPolicy;

import useragent.LibraryVersion;
import useragent.UserAgentProvider;
import useragent.UserAgentSource;
import useragent.VersionRegistry;

public final class CallbackDispatcher implements RetryPolicy, Function, StoreFunction, ResultListener, UserAgentSource, ComponentFactory, EventHandler, Continuation, Transformer, SuccessContinuation, FormLoadFailureListener, ConsentCallback, OnCompleteListener, RegistrarProcessor {

    /**
     * Selects the branch in apply, create and then(Task); the same number means different things
     * in each, e.g. 3 runs a query in apply but returns an executor in create.
     */
    public final int type;

    public CallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object arg) {
        switch (type) {
            case 7:
                // Type 7 turns each row into a TransportContext, reading the columns in the order
                // the type-3 query selects them: 1 backend name, 2 priority, 3 Base64 extras.
                Cursor cursor = (Cursor) arg;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 9:
                // Type 9 advances the cursor and reports whether a row was there.
                return Boolean.valueOf(((Cursor) arg).moveToNext());
            case 8:
                Cursor cursor2 = (Cursor) arg;
                // Type 8 checks the row count without moving the cursor.
                return Boolean.valueOf(cursor2.getCount() > 0);
            case 5:
                // Type 5 returns the first column of the first row, or a Long 0 when there is no
                // row.
                Cursor cursor3 = (Cursor) arg;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                return 0L;
            case 11:
                // Concatenates all blobs of the result into one array
                Cursor cursor4 = (Cursor) arg;
                ArrayList arrayList2 = new ArrayList();
                int i = 0;
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                // Lengths are summed in the first pass so the result is allocated once; blobs of 3
                // and 5 bytes give an 8-byte array with the second blob copied at offset 3.
                byte[] bArr = new byte[i];
                int size = arrayList2.size();
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
            case 10:
                // Unlike type 5, an empty result gives null, so callers can tell a missing row
                // from a stored 0.
                Cursor cursor5 = (Cursor) arg;
                if (cursor5.moveToNext()) {
                    return Long.valueOf(cursor5.getLong(0));
                }
                return null;
            case 3:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) arg;
                // DISTINCT keeps each context once even when many events point at it; only
                // contexts with at least one event are returned.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // Row parsing is delegated to a type-7 dispatcher through
                // EventStore.tryWithCursor.
                return (List) EventStore.tryWithCursor(rawQuery, new CallbackDispatcher(7));
            case 4:
                // Wraps the timeout cause so the caller sees a SynchronizationException.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) arg);
            // Same wrapping as type 4, for a lock-acquisition timeout.
            case 6:
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) arg);
            default:
                // Every apply type not listed above, including 0 to 2, serializes the event into a
                // byte array.
                MessagingClientEventExtension event = (MessagingClientEventExtension) arg;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    event.writeTo(byteArrayOutputStream);
                } catch (IOException unused) {
                    // Ignored; whatever was written so far is returned.
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public void handle(Event event) {
    }

    @Override
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Any Throwable, checked ones included, is rethrown as it is through rethrow.
        try {
            switch (type) {
                case 0:
                    return AbtRegistrar.a(container);
                case 1:
                    // Types 1 to 3 return executors from three different ExecutorsRegistrar
                    // holders; note that type 2 reads c and type 3 reads b.
                    return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                case 2:
                    return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                case 3:
                    return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                case 4:
                    return TaskExecutors.MAIN_THREAD;
                case 5:
                    return DatabaseRegistrar.a(container);
                case 6:
                    return new TransportRegistrar();
                case 7:
                    return new FirebaseInstallationsRegistrar();
                case 8:
                    return new FirebaseMessagingRegistrar();
                default:
                    // Type 9 and above, and any negative type, build a user-agent provider from
                    // every registered LibraryVersion.
                    Set versions = container.setOf(LibraryVersion.class);
                    // Lazily creates the shared registry
                    VersionRegistry registry = VersionRegistry.instance;
                    if (registry == null) {
                        // Reading instance again inside the lock keeps a thread that waited for
                        // the lock from replacing a registry that another thread just created.
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new UserAgentProvider(versions, registry);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onConsentFormLoadFailure(ConsentFormError error) {
    }

    @Override
    public void onComplete(Task task) {
        // Nothing to do once the task completes.
    }

    @Override
    public Object then(Task task) {
        switch (type) {
            case 20:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Task then(Object obj) {
        switch (type) {
            case 23:
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }

    @Override
    public boolean shouldRetry() {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
