/*
 * Lazily creates one main-looper Handler, using double-checked locking on the volatile field, and
 * hands it to callers that post work to the main thread.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs callbacks on the main thread.
 */
public final class TaskExecutor {
    private static volatile Handler executor;

    private TaskExecutor() {
    }

    public static Handler getExecutor() {
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    executor = new Handler(Looper.getMainLooper());
                }
            }
        }
        return executor;
    }
}
