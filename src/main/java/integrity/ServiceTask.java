/*
 * Runs one of two teardown steps chosen by kind. Kind 0 takes a ServiceConnectionManager as its
 * target, unbinds it when a service is held, and fails its waiting tasks in every case. Any other
 * kind takes a ManagedServiceConnection, unlinks the manager's death recipient and clears its
 * service and bound flag.
 */
package integrity;

import support.ManagedServiceConnection;

public final class ServiceTask extends TaskRunnable {
    public final Object target;
	public final int kind;

	public ServiceTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

    @Override
    public final void doWork() {
		switch(this.kind) {
			case 0: {
				ServiceConnectionManager mgr = (ServiceConnectionManager) this.target;
				// Unbinding happens only when a service is held, but failPendingTasks runs either
				// way, so waiters never stay pending.
				if (mgr.service != null) {
					Object[] noArgs = new Object[0];
					mgr.logger.log("Unbind from service.", noArgs);
					mgr.context.unbindService(mgr.serviceConnection);
					mgr.bound = false;
					mgr.service = null;
					mgr.serviceConnection = null;
				}
				mgr.failPendingTasks();
				break;
			}
        	default: {
				ManagedServiceConnection connection = (ManagedServiceConnection)this.target;
				ServiceConnectionManager mgr = (ServiceConnectionManager) connection.target;
				mgr.logger.log("unlinkToDeath");
				// This expects mgr.service to be set; an exception thrown here is caught by run
				// and passed to reportException.
				mgr.service.asBinder().unlinkToDeath(mgr.deathRecipient, 0);
				ServiceConnectionManager mgr2 = (ServiceConnectionManager) connection.target;
				mgr2.service = null;
				mgr2.bound = false;
			}
		}
    }
}
