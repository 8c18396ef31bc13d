package util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs delayed tasks on one shared background thread; a task not yet run can be cancelled. Tasks
 * that touch views must post to the UI thread themselves.
 */
public class TaskScheduler {

    private static Handler sHandler;

    private static synchronized Handler handler() {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread("TaskScheduler");
            thread.start();
            sHandler = new Handler(thread.getLooper());
        }
        return sHandler;
    }

    /**
     * Runs task after delayMillis on the background thread.
     */
    public void schedule(Runnable task, long delayMillis) {
        if (task != null) {
            handler().postDelayed(task, Math.max(0, delayMillis));
        }
    }

    /**
     * Drops task if it has not started yet.
     */
    public void cancel(Runnable task) {
        if (task != null) {
            handler().removeCallbacks(task);
        }
    }
}
