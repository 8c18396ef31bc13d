/*
 * Runs one delayed task on the main thread. Each instance has at most one pending task, and cancel
 * drops it.
 */
package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * 一次性倒计时：到时在主线程执行任务，可取消。
 */
public class ActivityUtil {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    /**
     * Starting again cancels the previous countdown.
     */
    public void start(Runnable task, long delayMillis) {
        // Cancelling first keeps the previous task from also firing.
        cancel();
        pending = task;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
