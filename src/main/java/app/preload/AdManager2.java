/*
 * A single static AdManager2 returns a new AdCacheManager on each getCacheManager call. Each
 * manager owns at most one dialog for its activity, so hiding must go through the same manager
 * that showed it.
 */
package app.preload;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Hands out the loading indicator shown over an activity while an ad loads.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public AdCacheManager getCacheManager(Activity activity) {
        return new AdCacheManager(activity);
    }

    /**
     * A non-cancelable spinner dialog: prepare builds it, show/start show it, the others hide it.
     */
    public static class AdCacheManager {
        private final Activity activity;
        private Dialog dialog;

        public AdCacheManager(Activity activity) {
            this.activity = activity;
        }

        public void prepare() {
            // The dialog is built only once per manager; with a null or finishing activity it
            // stays null, and show then does nothing.
            if (dialog != null || activity == null || activity.isFinishing()) {
                return;
            }
            dialog = new Dialog(activity);
            FrameLayout frame = new FrameLayout(activity);
            ProgressBar bar = new ProgressBar(activity);
            // -2 is WRAP_CONTENT for width and height, so the bar keeps its own size and sits
            // centered in the frame.
            frame.addView(bar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            dialog.setContentView(frame);
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        public void show() {
            prepare();
            // isShowing keeps repeated show or start calls from showing twice. The activity is
            // checked again because prepare may have built the dialog before the activity began
            // finishing.
            if (dialog != null && !dialog.isShowing() && activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        }

        public void start() {
            show();
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        }

        public void stop() {
            dismiss();
        }

        public void cancel() {
            dismiss();
        }

        public void onCancel() {
            dismiss();
        }

        public void release() {
            dismiss();
            // With the field cleared, a later show builds a new dialog through prepare.
            dialog = null;
        }
    }
}
