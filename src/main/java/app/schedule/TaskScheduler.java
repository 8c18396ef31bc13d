/*
 * Builds its list of scheduled tasks once at creation and starts them all in executeAll.
 */
package app.schedule;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import common.NetworkChecker;
import common.ResourceUtils;

public final class TaskScheduler {
    private List<ScheduledTask> tasks;

    private TaskScheduler(Handler handler, Context context) {
        tasks = new ArrayList<>(3);
        // Network availability is checked only here, at construction. Without it the device-ID
        // polling task, with delay 0 and a 15000 ms retry interval, is never added.
        if(NetworkChecker.isAvailable(context)){
            tasks.add(new DeviceIdTask(handler, 0L, 15000L));
        }
    }

    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    public void executeAll() {
        ResourceUtils.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (ScheduledTask task : tasks) {
            // Each start is guarded, so one task that throws does not keep the rest from starting.
            try {
                task.start();
            } catch (Throwable ignored) {
            }
        }
    }
}
