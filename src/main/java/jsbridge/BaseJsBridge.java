package jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import adcallback.AdCallback;

/**
 * Base of the page interfaces that act on their host page, an activity or a fragment.
 * Calls from the page arrive on the bridge thread; {@link #runOnActivity} moves the work to
 * the host's UI thread while the host is still alive.
 */
public class BaseJsBridge {

    /** Work that needs the host activity. */
    public interface ActivityTask {
        void run(Activity activity);
    }

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    protected final AdCallback adCallback;

    public BaseJsBridge(Activity activity, AdCallback adCallback) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
        this.adCallback = adCallback;
    }

    public BaseJsBridge(Fragment fragment, AdCallback adCallback) {
        this.activityRef = new WeakReference<>(null);
        this.fragmentRef = new WeakReference<>(fragment);
        this.adCallback = adCallback;
    }

    /** The host activity, or null once it is gone. */
    public Activity getActivity() {
        Activity activity = activityRef.get();
        if (activity == null) {
            Fragment fragment = fragmentRef.get();
            activity = fragment != null ? fragment.getActivity() : null;
        }
        return activity;
    }

    /** Runs the task on the host's UI thread; dropped when the host is gone or finishing. */
    public void runOnActivity(final ActivityTask task) {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || task == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    task.run(activity);
                }
            }
        });
    }
}
