/*
 * Runs ad tasks on one lazily created background HandlerThread, in the order they were posted or
 * by their delay.
 */
package ad;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Background thread on which the ad layer's periodic tasks run.
 */
public final class ActivityUtil {
    /**
     * Volatile with double-checked locking, so only one thread and handler are ever created.
     */
    private static volatile ActivityUtil instance;
    private final Handler handler;

    private ActivityUtil() {
        HandlerThread thread = new HandlerThread("ad-schedule");
        thread.start();
        // The handler is bound to the thread's looper, so tasks never run in parallel with each
        // other.
        handler = new Handler(thread.getLooper());
    }

    public static ActivityUtil getInstance() {
        if (instance == null) {
            synchronized (ActivityUtil.class) {
                if (instance == null) {
                    instance = new ActivityUtil();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public void schedule(Runnable task) {
        handler.post(task);
    }

    public void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
