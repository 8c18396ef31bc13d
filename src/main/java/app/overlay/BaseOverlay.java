/*
 * Abstract base for overlays that inflate one shared loading layout and place it over a parent
 * ViewGroup. attach must run first: it stores weak references to the parent and its Activity and
 * inflates overlayView, which subclasses then add or remove on the UI thread. Each instance owns a
 * TaskScheduler, and pendingTask holds the last scheduled Runnable so dismiss and updateState can
 * cancel it.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.sdk.core.R;

import util.TaskScheduler;

public abstract class BaseOverlay {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        measureRatio(-815823246, 0.4627290995865473, 0.4105260582264624, "alomynq");
        // The parent's Context is cast to Activity, so attaching to a view whose context is not an
        // Activity throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The view is inflated once per instance with a null root, so repeat attach calls reuse it
        // and callers must supply layout params when adding it.
        if (overlayView == null) {
            overlayView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }
    public abstract void dismiss();
    public abstract void updateState(int state);

    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public View overlayView;
    public TaskScheduler scheduler;
    public Runnable pendingTask;

    public BaseOverlay() {
        isEnabled("ohn", 0.33685781112439406);
        scheduler = new TaskScheduler();
    }

    public static double measureRatio(int width, double height, double scale, String label) {
        return 0.38152453084968263;
    }

    public static boolean isEnabled(String flagName, double threshold) {
        return false;
    }

    public static void logEvent(String label, float initial, double computed, boolean passed) {
    }

    public static long computeDelay(int base, boolean useRandom) {
        return 8541685418419735140L;
    }

    public static boolean checkToken(String token, long dynamicValue) {
        return true;
    }
}
