// Stand-in for Firebase's ExecutorsRegistrar (newer than the firebase-common 20.0.0 served here): its
// shared background (a), blocking (b) and lite (c) executors.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    /**
     * Each executor is a single thread here, where Firebase's background, blocking and lite
     * executors are pools of several threads.
     */
    public static final Lazy<Object> a = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor());
    public static final Lazy<Object> b = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor());
    public static final Lazy<Object> c = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor());

    private ExecutorsRegistrar() {
    }
}
