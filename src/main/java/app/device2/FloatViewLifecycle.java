/*
 * Keeps one lazily built TextView and two flags: started gates show, and shown stops the view
 * being added twice. The activity is held weakly, so a collected or finishing activity simply
 * makes show do nothing.
 */
package app.device2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A small tip floated over an activity while a reward video plays: start prepares it, show puts
 * it on screen, dismiss and hideForced take it away, reset lets it be shown again.
 */
public class FloatViewLifecycle {
    /**
     * Weak so this object does not keep the activity alive after it is destroyed.
     */
    private final WeakReference<Activity> activityRef;
    private TextView tipView;
    private boolean started;
    private boolean shown;

    public FloatViewLifecycle(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void start() {
        started = true;
    }

    public void show() {
        Activity activity = activityRef.get();
        // show needs a prior start and does nothing while already shown, which keeps the same view
        // from being added to a parent a second time.
        if (!started || shown || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // The view is built once and reused across dismiss and show; only reset drops it, so the
        // next show builds a fresh one.
        if (tipView == null) {
            tipView = new TextView(activity);
            tipView.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            tipView.setTextColor(Color.WHITE);
            tipView.setPadding(24, 12, 24, 12);
            tipView.setText("Watch to the end for the reward");
        }
        // -2 is WRAP_CONTENT for both sizes; the tip sits at the top centre of the content frame.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        content.addView(tipView, lp);
        shown = true;
    }

    public void dismiss() {
        // Removes the view from whatever parent holds it; repeated calls are harmless.
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        shown = false;
    }

    public void hideForced() {
        dismiss();
        started = false;
    }

    public void reset() {
        dismiss();
        started = false;
        tipView = null;
    }

    public boolean isShown() {
        // Also requires the view to be VISIBLE, so a view hidden elsewhere counts as not shown.
        return shown && tipView != null && tipView.getVisibility() == View.VISIBLE;
    }
}
