// Stand-in for Firebase (not served here): its shared background (a), blocking (b) and lite (c)
// executors.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final Lazy a = new Lazy(() -> Executors.newSingleThreadScheduledExecutor());
    public static final Lazy b = new Lazy(() -> Executors.newSingleThreadScheduledExecutor());
    public static final Lazy c = new Lazy(() -> Executors.newSingleThreadScheduledExecutor());

    private ExecutorsRegistrar() {
    }
}
