package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed tasks of an ad page on the main thread; cancel drops the pending ones.
 */
public class Logger extends Handler {
    public Logger() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Drops the pending tasks with this token, or all of them for null. */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
