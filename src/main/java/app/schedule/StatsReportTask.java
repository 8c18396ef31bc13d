/*
 * Sends one stats report per run. scheduleReport hands the static reportRunnable to ActivityUtil,
 * and that runnable schedules a new StatsReportTask on ActivityUtil's handler. The task's run
 * gathers AdResult params and sends them with fresh StatsParams through AdManager2.
 */
package app.schedule;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

import ad.ActivityUtil;
import ad.AdManager2;

import sdk.AdResult;

import stats.StatsParams;

public class StatsReportTask extends ScheduledTask {
    private static Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any still-pending posts of this runnable on that handler before scheduling the
            // task.
            ActivityUtil.getInstance().getHandler().removeCallbacks(this);
            ActivityUtil.getInstance().schedule(new StatsReportTask(ActivityUtil.getInstance().getHandler(), 0, 30000, AdResult.getContext()));
        }
    };
    private Context context;

    public StatsReportTask(Handler handler, long delayMillis, long intervalMillis, Context context) {
        super(handler, delayMillis, intervalMillis);
        this.context = context;
    }

    public static void scheduleReport() {
        ActivityUtil.getInstance().schedule(reportRunnable, 100);
    }

    @Override
    public void run() {
        // If getParams throws, params stays null and the report is still sent. Both calls swallow
        // Throwable, so neither failure reaches the handler's thread.
        Map<String, Object> params = null;
        try {
            params = AdResult.getInstance().getParams();
        } catch (Throwable ignored) {
        }
        try {
            AdManager2.getInstance().report(params, StatsParams.create());
        } catch (Throwable ignored) {
        }
    }
}
