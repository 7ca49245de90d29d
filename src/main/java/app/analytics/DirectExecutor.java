package app.analytics;

import java.util.concurrent.Executor;

// Runs each task immediately on the calling thread.
public final class DirectExecutor implements Executor {

    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Exceptions thrown by the task propagate straight to the caller of execute.
        runnable.run();
    }
}
