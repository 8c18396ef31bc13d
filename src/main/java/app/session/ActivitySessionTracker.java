/*
 * Turns activity lifecycle callbacks into page-view LogEvents sent to AppLog: each resume opens an
 * event, and the next pause sends a clone that carries the time spent. All state is static and
 * shared. It holds the open event and the last paused page's name, which becomes the next event's
 * extra. A started-activity count decides when that name is cleared, and a set of hash codes of
 * created but not yet resumed activities sets coldStart.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.apm.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

import analytics.LogEvent;

public class ActivitySessionTracker implements Application.ActivityLifecycleCallbacks {
    public static LogEvent currentEvent = null;
    public static LogEvent cachedEvent = null;
    /**
     * Hash codes of activities created but not yet resumed; an entry leaves on the first resume or
     * on destroy.
     */
    public static final HashSet<Integer> createdActivities;
    public static String lastPageName = null;
    public static int startedCount = 0;
    public static long lastPauseTime = 0;

    static {
        // allocated but never kept
        new HashMap<>();
        createdActivities = new HashSet<>(8);
    }

    /**
     * Names the event "page:tag" when tag is non-empty, so "Main" with "feed" gives "Main:feed",
     * and reports it to AppLog at once with duration -1 as an open marker.
     */
    public static LogEvent createEvent(String pageName, String tag, long time, String extra) {
        LogEvent event = new LogEvent();
        if (!TextUtils.isEmpty(tag)) {
            event.name = pageName + ":" + tag;
        } else {
            event.name = pageName;
        }
        event.setTime(time);
        event.duration = -1L;
        event.extra = extra == null ? "" : extra;
        AppLog.receive(event);
        return event;
    }

    public static LogEvent getCurrentEvent() {
        return cachedEvent != null ? cachedEvent : (currentEvent != null ? currentEvent : null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities.add(activity.hashCode());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities.remove(activity.hashCode());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentEvent != null) {
            lastPageName = currentEvent.name;
            long pauseTime = System.currentTimeMillis();
            lastPauseTime = pauseTime;
            LogEvent pauseEvent = (LogEvent) currentEvent.clone();
            pauseEvent.setTime(pauseTime);
            long duration = pauseTime - currentEvent.startTime;
            // Example: resumed at 5000 ms and paused at 7500 ms gives 2500; a zero or negative
            // gap, as when the clock moves back, is recorded as 1000.
            pauseEvent.duration = duration <= 0 ? 1000 : duration;
            AppLog.receive(pauseEvent);
            currentEvent = null;
            if (activity != null) {
                activity.isChild();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        currentEvent = createEvent(activity.getClass().getName(), "", startTime, lastPageName);
        // coldStart is 0 on the first resume after creation, while the hash code is still in the
        // set, and 1 on later resumes.
        currentEvent.coldStart = !createdActivities.remove(activity.hashCode()) ? 1 : 0;

        if (!activity.isChild()) {
            Window window = activity.getWindow();
            if (window != null && window.getDecorView() != null) {
                window.getDecorView().hashCode();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The decrement runs only while a page name is stored, since && short-circuits; once no
        // started activity remains, the last-page data is reset.
        if (lastPageName != null && --startedCount <= 0) {
            lastPageName = null;
            lastPauseTime = 0;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onPageResumed(String pageName, int pageId) {
        currentEvent = createEvent(pageName, "", System.currentTimeMillis(), lastPageName);
        currentEvent.coldStart = !createdActivities.remove(pageId) ? 1 : 0;
    }
}
