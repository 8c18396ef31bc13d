package com.drama.heartwarming;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Screen helpers of the tests: end every screen a test left open, host a module's fragment as the
 * home does, find and tap views by text.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Ends every screen a test left open, as when the app's process ends: pause, stop, destroy and
     * window removed. The app's singletons (login listeners, live data) outlive a test here, and a
     * screen left alive would keep hearing them (and drawing) in the next test of its class. Call
     * from a test class's @After.
     */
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

    /** Hosts a tab module's fragment in a FragmentActivity, as the home's pager does. */
    static FragmentActivity host(Fragment fragment) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Waits.until(() -> false, 500);
        layout(host);
        return host;
    }

    /** Measures and lays out the window so list rows are bound. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
    }

    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        // A row's click listener sits on the row, the text on a child.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Runs a step that ends the app process (System.exit) with the exit stopped, so the test can
     * look at what the step left behind; true when the step tried to exit.
     */
    @SuppressWarnings("removal")
    static boolean exits(Runnable step) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** Clicks the view showing text under root; fails when there is none. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        view.performClick();
    }

    /**
     * Tells the activity's window it is shown, as Android's window manager does once it is on
     * screen (Robolectric leaves every window's visibility GONE); views that wait for a visible
     * window (onWindowVisibilityChanged) then go on.
     */
    static void showWindow(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under view (the app's toasts carry their text in a view of their own), or null. */
    static View firstText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
