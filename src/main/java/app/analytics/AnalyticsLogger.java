/*
 * Checks an analytics event and forwards it to the wrapped delegate. logEvent returns at the first
 * failing check of three on the prefix, key and bundle. Only an event that passes all three is
 * forwarded.
 */
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

import a5.b_2;

public final class AnalyticsLogger implements z6.b_2 {
    public static volatile AnalyticsLogger instance;

    public final i5.a_2 delegate;

    public AnalyticsLogger(i5.a_2 delegate) {
        b_2.j(delegate);
        this.delegate = delegate;
        new ConcurrentHashMap<>();
    }

    public final void logEvent(Bundle bundle, String prefix, String key) {
        if (a7.a_2.b.contains(prefix)) {
            return;
        }

        if (!a7.a_2.b(bundle, key)) {
            return;
        }

        if (a7.a_2.a(bundle, prefix, key)) {
            // The "clx" prefix with key "_ae" also gets "_r" set to 1 in the caller's bundle
            // before forwarding.
            if ("clx".equals(prefix) && "_ae".equals(key)) {
                bundle.putLong("_r", 1L);
            }
            delegate.a.zzz(prefix, key, bundle);
        }
    }
}
