package com.drama.heartwarming;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.List;

/**
 * Ends every screen a test left open, as when the app's process ends: pause, stop, destroy and
 * window removed. The app's singletons (login listeners, live data) outlive a test here, and a
 * screen left alive would keep hearing them (and drawing) in the next test. Call from each test
 * class's @After.
 */
final class Screens {

    private Screens() {
    }

    static void closeAll() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        Stage[] stages = {Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED,
                Stage.CREATED};
        for (Stage stage : stages) {
            List<Activity> open = new ArrayList<>(
                    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
            for (Activity activity : open) {
                if (stage == Stage.RESUMED) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (stage != Stage.STOPPED && stage != Stage.CREATED) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(decor);
                }
            }
        }
    }
}
