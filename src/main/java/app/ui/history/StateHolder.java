/*
 * Serves several unrelated roles, each set up by one constructor: a fragment store, a persisted
 * default-event-parameter bundle, an index range filter, a message queue feeding a consumer
 * coroutine, a task retry continuation, and a history DAO. The four Object fields mean different
 * things in each role. Each method casts them to the types its own constructor stored, so calling
 * a method on a holder built for another role fails with ClassCastException.
 */
package app.ui.history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.z0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase;

import j5.d4_2;
import j5.e6_2;
import j5.h3_2;
import j5.s3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import k1.f0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q1.b0_2;

import rb.j1_2;
import rb.x_2;

import u7.q_2;
import u7.t;

import x0.r_2;
import x0.s_2;

public final class StateHolder implements Continuation, s7.b_2 {
    /**
     * Added-fragment list, preference key, wrapped filter, coroutine scope, tenant name or
     * database, depending on the constructor.
     */
    public Object primary;
    /**
     * The only final field, so its object never changes after construction; it holds the active
     * map, default bundle, index, consumer or retry source.
     */
    public final Object active;
    /**
     * Saved-state map, cached bundle, start bound, message channel or action; getBundle and
     * setBundle replace it.
     */
    public Object saved;
    /**
     * The w0_2 for removeActive (assigned after construction), preferences source, end bound,
     * pending-message counter or follow-up continuation.
     */
    public Object owner;

    // Variant 4 keeps a list in 'active'; the others keep the added list and the active and saved maps.
    public StateHolder(int variant) {
        // Any variant other than 4 builds the fragment-store layout; owner stays null here and
        // must hold a w0_2 before removeActive meets a fragment with O set.
        if (variant != 4) {
            primary = new ArrayList();
            active = new HashMap();
            saved = new HashMap();
        } else {
            primary = null;
            // Here active is a list, so the HashMap-based methods would fail their cast on this
            // holder.
            active = new ArrayList();
            saved = null;
            owner = "";
        }
    }

    public StateHolder(s3_2 source) {
        this.owner = source;
        a5.b_2.g("default_event_parameters");
        // primary is the SharedPreferences key used by getBundle and setBundle; active is the
        // bundle getBundle falls back to when nothing is stored.
        this.primary = "default_event_parameters";
        this.active = new Bundle();
    }

    public StateHolder(r7.f_2 params) {
        u7.l_2 index;
        // The wrapped e6_2 is built from the same index kept in active, which isInRange compares
        // with.
        this.primary = new e6_2(index = params.e, 13);
        this.active = index;
        q_2 start;
        if (params.b()) {
            if (!params.b()) {
                throw new IllegalArgumentException("Cannot get index start name if start has not been set");
            }
            u7.c_2 startName = params.b;
            if (startName == null) {
                startName = u7.c_2.b;
            }
            u7.l_2 startIndex = params.e;
            if (!params.b()) {
                throw new IllegalArgumentException("Cannot get index start value if start has not been set");
            }
            start = startIndex.c(startName, params.a);
        } else {
            start = q_2.c;
        }
        this.saved = start;
        t endValue = params.c;
        q_2 end;
        if (endValue != null) {
            if (endValue == null) {
                throw new IllegalArgumentException("Cannot get index end name if start has not been set");
            }
            u7.c_2 endName = params.d;
            if (endName == null) {
                endName = u7.c_2.c;
            }
            u7.l_2 endIndex = params.e;
            if (endValue == null) {
                throw new IllegalArgumentException("Cannot get index end value if start has not been set");
            }
            end = endIndex.c(endName, endValue);
        } else {
            end = params.e.d();
        }
        this.owner = end;
    }

    public StateHolder(x_2 scope, r_2 completion, x0.t consumer) {
        s_2 undelivered = s_2.b;
        this.primary = scope;
        this.active = consumer;
        // saved becomes the channel that offer writes into, and owner counts offers.
        this.saved = ib.i_2.a(Integer.MAX_VALUE, 6);
        this.owner = new AtomicInteger(0);
        rb.z0_2 job = (rb.z0_2) ((x_2) this.primary).k().D(c8.e_2.x);
        // When this lookup returns null, no handler is registered with completion.
        if (job != null) {
            x0.l_2 handler = new x0.l_2(completion, this, undelivered, 0);
            ((j1_2) job).H(false, true, handler);
        }
    }

    public StateHolder(Object primary, Object active, Object saved, Object owner) {
        this.primary = primary;
        this.active = active;
        this.saved = saved;
        this.owner = owner;
    }

    public StateHolder(HistoryRoomDatabase database) {
        // primary keeps the database for HistoryRepository; the other fields hold the
        // HistoryInsertAdapter and the DeleteHistoryStatement kinds 0 and 1 built on it.
        this.primary = database;

        this.active = new HistoryInsertAdapter(this, database, 7);
        this.saved = new DeleteHistoryStatement(database, 0);
        this.owner = new DeleteHistoryStatement(database, 1);
    }

    @Override
    public final Object then(Task task) {
        // Successful tasks and failures of any other kind are returned as they are; only a d7.h_2
        // whose a ends with INVALID_RECAPTCHA_TOKEN starts a new request.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            a5.b_2.j(exception);
            if (exception instanceof d7.h_2 && ((d7.h_2) exception).a.endsWith("INVALID_RECAPTCHA_TOKEN")) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(String.valueOf((String) this.primary)));
                }
                // The retry calls active.e with the tenant in primary, TRUE and the action in
                // saved, then chains owner, so the caller gets that chained task in place of the
                // failed one.
                task = ((f0_2) this.active).e((String) this.primary, Boolean.TRUE, (RecaptchaAction) this.saved).continueWithTask((Continuation) this.owner);
            }
        }
        return task;
    }

    @Override
    public final u7.m_2 a(u7.m_2 node, u7.c_2 key, t child, m7.f_2 path, s7.a_2 accumulator, b0_2 source) {
        // A child outside the start and end bounds reaches the wrapped filter as u7.k_2.e; one
        // inside passes through unchanged.
        t filteredChild = isInRange(new q_2(key, child)) ? child : u7.k_2.e;
        return ((e6_2) this.primary).a(node, key, filteredChild, path, accumulator, source);
    }

    @Override
    public final e6_2 c() {
        return (e6_2) this.primary;
    }

    @Override
    public final u7.m_2 d(u7.m_2 node, t priority) {
        return node;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final u7.l_2 f() {
        return (u7.l_2) this.active;
    }

    public final void pruneActive() {
        ((HashMap) this.active).values().removeAll(Collections.singleton(null));
    }

    @Override
    public final u7.m_2 h(u7.m_2 oldNode, u7.m_2 newNode, b0_2 accumulator) {
        u7.m_2 filtered;
        // When newNode.a.D() holds, the result is u7.k_2.e under this holder's index, with no
        // children to check.
        if (newNode.a.D()) {
            u7.k_2 empty = u7.k_2.e;
            filtered = new u7.m_2(empty, (u7.l_2) this.active);
        } else {
            u7.k_2 empty = u7.k_2.e;
            // Otherwise the copy starts from newNode.a.C(u7.k_2.e), and each child outside the
            // bounds is set to u7.k_2.e with one d call per child.
            filtered = new u7.m_2(newNode.a.C(empty), newNode.c, newNode.b);
            for (q_2 entry : (Iterable<q_2>) newNode) {
                if (!isInRange(entry)) {
                    filtered = filtered.d(entry.a, u7.k_2.e);
                }
            }
        }
        ((e6_2) this.primary).h(oldNode, filtered, accumulator);
        return filtered;
    }

    public final a0_2 findActive(String key) {
        // Returns null both for an unknown key and for a key whose state removeActive cleared to
        // null.
        z0_2 state = (z0_2) ((HashMap) this.active).get(key);
        if (state != null) {
            return state.c;
        }
        return null;
    }

    public final a0_2 findFragment(String key) {
        for (z0_2 state : (Collection<z0_2>) ((HashMap) this.active).values()) {
            if (state != null) {
                a0_2 fragment = state.c;
                // A fragment whose e differs is not a match itself, so the search descends into
                // its H.c store; the first hit in HashMap iteration order wins.
                if (!key.equals(fragment.e)) {
                    fragment = fragment.H.c.findFragment(key);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final ArrayList getActiveStates() {
        ArrayList arrayList = new ArrayList();
        for (z0_2 state : (Collection<z0_2>) ((HashMap) this.active).values()) {
            if (state != null) {
                arrayList.add(state);
            }
        }
        return arrayList;
    }

    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (z0_2 state : (Collection<z0_2>) ((HashMap) this.active).values()) {
            arrayList.add(state != null ? state.c : null);
        }
        return arrayList;
    }

    public final List getAddedFragments() {
        // An empty list returns the immutable empty list without taking the lock; otherwise a copy
        // made under the lock lets callers iterate while addFragment runs.
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.primary)) {
            return new ArrayList((ArrayList) this.primary);
        }
    }

    public final void addActive(z0_2 state) {
        a0_2 fragment = state.c;
        String key = fragment.e;
        // A key that already holds a non-null state is left alone, so a duplicate add neither
        // replaces the state nor logs.
        if (((HashMap) this.active).get(key) != null) {
            return;
        }
        ((HashMap) this.active).put(fragment.e, state);
        if (t0_2.I(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public final void removeActive(z0_2 state) {
        a0_2 fragment = state.c;
        // When fragment.O is set, owner must already hold a w0_2 for this call to succeed.
        if (fragment.O) {
            ((w0_2) this.owner).g(fragment);
        }
        // The slot is cleared only if it still maps to this very state, so an older state cannot
        // clear a newer one under the same key. The key then stays, with a null value, until
        // pruneActive removes it.
        if (((HashMap) this.active).get(fragment.e) == state && ((z0_2) ((HashMap) this.active).put(fragment.e, null)) != null && t0_2.I(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public final void addFragment(a0_2 fragment) {
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.primary)) {
            ((ArrayList) this.primary).add(fragment);
        }
        fragment.x = true;
    }

    // True when the entry lies between the start bound in 'saved' and the end bound in 'owner'.
    public final boolean isInRange(q_2 entry) {
        // Both bounds are inclusive: an entry comparing equal to the start or the end counts as
        // inside, and one below the start or above the end does not.
        return ((u7.l_2) this.active).compare((q_2) this.saved, entry) <= 0
                && ((u7.l_2) this.active).compare(entry, (q_2) this.owner) <= 0;
    }

    // Queues the message and starts the consumer when the queue was idle.
    public final void offer(x0.p_2 message) {
        // A tb.g_2 result rethrows its cause a, or a tb.k_2 saying the channel closed normally
        // when a is null; a tb.h_2 result fails the check below.
        Object result = ((tb.f_2) this.saved).b(message);
        if (result instanceof tb.g_2) {
            tb.g_2 closed = result instanceof tb.g_2 ? (tb.g_2) result : null;
            Throwable cause = closed != null ? closed.a : null;
            throw sneakyThrow(cause == null ? new tb.k_2("Channel was closed normally") : cause);
        }
        if (result instanceof tb.h_2) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Only the call that moves the counter from 0 launches x0.m_2: the first offer goes from 0
        // to 1 and launches, and a second goes from 1 to 2 and does not.
        if (((AtomicInteger) this.owner).getAndIncrement() == 0) {
            ib.i_2.L((x_2) this.primary, null, new x0.m_2(this, null), 3);
        }
    }

    public final Bundle putSavedState(Bundle bundle, String key) {
        // A non-null bundle replaces the key's entry and returns the previous bundle; null removes
        // the key and returns what it held, or null.
        if (bundle != null) {
            return (Bundle) ((HashMap) this.saved).put(key, bundle);
        }
        return (Bundle) ((HashMap) this.saved).remove(key);
    }

    // Reads the bundle stored as a JSON array of {n: name, t: type, v: value} entries.
    public final Bundle getBundle() {
        // Preferences are read only while saved is null; once a bundle or the fallback is cached,
        // later calls return it directly.
        if (((Bundle) this.saved) == null) {
            String stored = ((s3_2) this.owner).i().getString((String) this.primary, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject item = array.getJSONObject(i);
                            String name = item.getString("n");
                            String type = item.getString("t");
                            // 65535 marks an unknown type. The hashCode of a one-character string
                            // equals that character's code, so 100, 108 and 115 pre-select "d",
                            // "l" and "s" before equals confirms.
                            char kind = 65535;
                            int hashCode = type.hashCode();
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode == 115 && type.equals("s")) {
                                        kind = 0;
                                    }
                                } else if (type.equals("l")) {
                                    kind = 2;
                                }
                            } else if (type.equals("d")) {
                                kind = 1;
                            }
                            if (kind == 0) {
                                bundle.putString(name, item.getString("v"));
                            } else if (kind == 1) {
                                bundle.putDouble(name, Double.parseDouble(item.getString("v")));
                            } else if (kind != 2) {
                                // An unknown type tag is logged and that name is left out of the
                                // bundle; the loop goes on with the next item.
                                h3_2 logger = ((d4_2) ((s3_2) this.owner).a).v;
                                d4_2.f(logger);
                                logger.s.b(type, "Unrecognized persisted bundle type. Type");
                            } else {
                                bundle.putLong(name, Long.parseLong(item.getString("v")));
                            }
                        } catch (JSONException | NumberFormatException e) {
                            h3_2 logger = ((d4_2) ((s3_2) this.owner).a).v;
                            d4_2.f(logger);
                            logger.s.a("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.saved = bundle;
                } catch (JSONException e) {
                    h3_2 logger = ((d4_2) ((s3_2) this.owner).a).v;
                    d4_2.f(logger);
                    logger.s.a("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if (((Bundle) this.saved) == null) {
                // The fallback is the bundle created in the constructor, cached so that a missing
                // or broken preference is not read again.
                this.saved = (Bundle) this.active;
            }
        }
        return (Bundle) this.saved;
    }

    public final void setBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((s3_2) this.owner).i().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.primary);
        } else {
            String key = (String) this.primary;
            JSONArray array = new JSONArray();
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value != null) {
                    try {
                        JSONObject item = new JSONObject();
                        item.put("n", name);
                        // Each value is stored as its toString text with a type tag. For example,
                        // a Long 42 under name n1 becomes n "n1", v "42", t "l", which getBundle
                        // parses back with Long.parseLong.
                        item.put("v", value.toString());
                        if (value instanceof String) {
                            item.put("t", "s");
                        } else if (value instanceof Long) {
                            item.put("t", "l");
                        } else if (value instanceof Double) {
                            item.put("t", "d");
                        } else {
                            h3_2 logger = ((d4_2) ((s3_2) this.owner).a).v;
                            d4_2.f(logger);
                            logger.s.b(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            // Types other than String, Long and Double are logged and skipped, so
                            // they are not persisted, though they stay in the cached bundle set
                            // below.
                            continue;
                        }
                        array.put(item);
                    } catch (JSONException e) {
                        h3_2 logger = ((d4_2) ((s3_2) this.owner).a).v;
                        d4_2.f(logger);
                        logger.s.b(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(key, array.toString());
        }
        // apply writes asynchronously, while the cache is updated at once, so getBundle sees the
        // new bundle before the write completes.
        edit.apply();
        this.saved = bundle;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
