// Stand-in for Play Integrity (not served here): what its service connection does when the bound
// service dies (kind 2): the manager's pending tasks fail.
package binder;

import android.os.IBinder;

import integrity.ServiceConnectionManager;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;
    public final int kind;

    public BinderDeathRecipient(ServiceConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void binderDied() {
        manager.logger.log("reportBinderDeath");
        manager.failPendingTasks();
    }
}
