/*
 * Runnable base whose run calls doWork and sends any Exception to reportException, which fails the
 * optional TaskCompletionSource.
 */
package integrity;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    private final TaskCompletionSource taskSource;

    public abstract void doWork();

    /**
     * Without a source, exceptions are dropped; trySetException leaves an already completed source
     * unchanged.
     */
    public void reportException(Exception exception) {
        if (this.taskSource != null) {
            this.taskSource.trySetException(exception);
        }
    }

    public final TaskCompletionSource getTaskSource() {
        return this.taskSource;
    }

    @Override
    public final void run() {
        try {
            this.doWork();
        } catch (Exception ex) {
            this.reportException(ex);
        }
    }

    /**
     * Tasks built with this constructor have no source, so their failures are swallowed.
     */
    public TaskRunnable() {
        this.taskSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
