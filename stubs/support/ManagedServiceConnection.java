// Stand-in for Play Integrity (not served here): the connection to the bound service; target is
// its ServiceConnectionManager.
package support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import integrity.IntegrityServiceProxy;
import integrity.ServiceConnectionManager;
import integrity.ServiceTask;

public final class ManagedServiceConnection implements ServiceConnection {
    public final Object target;

    public ManagedServiceConnection(ServiceConnectionManager target) {
        this.target = target;
    }

    /**
     * Play Core posts this to the manager's handler; this stub runs it directly on the calling
     * thread.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ServiceConnectionManager manager = (ServiceConnectionManager) target;
        manager.service = new IntegrityServiceProxy(service);
        try {
            service.linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.failPendingTasks();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((ServiceConnectionManager) target).getHandler().post(new ServiceTask(this, 1));
    }
}
