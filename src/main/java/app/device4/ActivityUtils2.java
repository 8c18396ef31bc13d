/*
 * Launches activities for callers that hold only a Context or an Activity, reads the component of
 * this app's first task, and implements a press-twice-to-exit back handler. The launch helpers
 * return silently on a null context (or intent) rather than throwing. exitOnDoubleBack keeps its
 * timing in one static field shared by every activity that calls it.
 */
package app.device4;

import app.util.ToastHelper;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils2 {
    /**
     * Time of the last first press, in milliseconds. It starts at 0, so the very first call always
     * lands in the toast branch.
     */
    private static long lastExitClickTime;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // A start from a non-Activity context must open a new task, or Android refuses the launch,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same launch with no extras, done by passing a null bundle to the overload below.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    public static void startActivityForResult(Activity context, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the component of the base intent of the first task in this app's own task list, or
     * null when there are no tasks or no base intent.
     */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.AppTask task = tasks.get(0);
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        return null;
    }

    /**
     * The first press shows a toast and records the time. A second press within 1000 ms sends the
     * task to the back instead of finishing it. For example, presses 600 ms apart trigger
     * moveTaskToBack, while presses 1500 ms apart just toast again.
     */
    public static void exitOnDoubleBack(Activity activity) {
        if (System.currentTimeMillis() - lastExitClickTime > 1000) {
            ToastHelper.showToast(activity, "再按一次退出");
            lastExitClickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }
}
