/*
 * Base for Runnables that post themselves to a Handler: start posts after the configured delay,
 * and subclasses repeat by calling schedule from run.
 */
package app.schedule;

import android.os.Handler;

public abstract class ScheduledTask implements Runnable {
    private Handler handler;
    private final long intervalMillis;
    private final long delayMillis;

    public ScheduledTask(Handler handler, long delayMillis, long intervalMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public void start() {
        schedule(getDelayMillis());
    }

    public void schedule(long delay) {
        // A delay of zero or below posts at once through post instead of postDelayed.
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }
}
