/*
 * Creates one UpdateManager from Play's AppUpdateManagerFactory for the held context and exposes
 * it through g, whose lambda returns that same instance on every call.
 */
package androidx.appcompat.widget;

import androidx.emoji2.text.q_2;

import appupdate.UpdateManager;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import components.ComponentProvider;

/** A component container. Built for a context, it provides the app-update manager (g). */
public final class h4_2 {
    public final ComponentProvider g;

    public h4_2(q_2 contextHolder) {
        UpdateManager manager = new UpdateManager(AppUpdateManagerFactory.create(contextHolder.context));
        this.g = () -> manager;
    }
}
