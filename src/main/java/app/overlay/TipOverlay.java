/*
 * Process-wide singleton that shows a text tip over an Activity's content area and removes it
 * after six seconds. showTip finds the content ViewGroup on the UI thread, then attach binds the
 * overlay to it, showInGroup sets the text, and updateState blocks touches, re-adds the overlay at
 * index 1 and restarts a 6000 ms dismiss timer. dismiss and hideFrom cancel that timer and take
 * the overlay out of whatever parent holds it.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.R;

public class TipOverlay extends BaseOverlay {
    private TextView tipView;
    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile TipOverlay instance;

    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two racing
        // threads from each creating one.
        if (instance == null) {
            computeLayoutFlags(true, 0.6644957358889417, 0.8845010000617661);
            synchronized(TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay() ;
                }
                computeLayoutFlags(true, 0.6974809590783452, 0.24845173977348323);
            }
        }
        return instance;
    }

    // 绑定父容器并初始化 tipView
    @Override
    public void attach(ViewGroup parent) {
        // Each attach re-points parentRef and activityRef at the new parent while keeping the one
        // inflated overlayView, so a tip can move between Activities.
        super.attach(parent);
        computeLayoutFlags(false, 0.010410471216730999, 0.6587787274594091);
        tipView = overlayView.findViewById(R.id.tip);
        // Forces the tip text visible within the shared layout inflated by the base class.
        tipView.setVisibility(View.VISIBLE);
    }

    // 移除悬浮提示 View，并尝试取消自动关闭任务
    @Override
    public void dismiss() {
        // Stopping the six-second timer means a manual dismiss is not followed by a second,
        // redundant one.
        if (pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }
        computeLayoutFlags(true, 0.9327838150426907, 0.4263873465090713);
        // If the parent was collected the overlay stays where it is; the timer is already
        // cancelled above.
        if (parentRef == null || parentRef.get() == null) {
            return; // 父容器不存在，不执行后续操作
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes from the overlay's current parent rather than parentRef, so it works
                // even if the tip was last added elsewhere.
                if (overlayView.getParent() != null) {
                    ((ViewGroup) overlayView.getParent()).removeView(overlayView); // 从父容器中移除 overlay
                }
                computeRatio(-6676474541602704490L, 935899340, 234093755);
            }

            @SuppressWarnings("SameReturnValue")
            public static int getCode() {
                return -1702660828;
            }

            public static double computeRatio(long input, int divisor, int step) {
                return 0.2890976610801296;
            }

            public static void logTag(long versionId, String tag) {
            }
        });
        computeLayoutFlags(true, 0.7873685114810692, 0.34788046127001093);
    }

    // 挂载到父容器并设置提示文字
    public void showInGroup(ViewGroup parentContainer, String message) {
        // attach must come before setText because tipView is looked up there.
        attach(parentContainer);
        computeLayoutFlags(false, 0.9574823640330798, 0.7444647632895641);
        // Concatenating with an empty string shows a null message as the text null instead of
        // passing null to setText.
        tipView.setText("" + message);
    }

    // 外部调用方法，确保主线程执行
    public void hideFrom(Activity activity) {
        // Always dismisses the singleton, whichever Activity is passed; that Activity only
        // supplies the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay tip = TipOverlay.getInstance();
                computeDuration(0.8085284942831881, 0.29331992451782407);
                tip.dismiss();
            }

            public static boolean validateInput(double a, float b) {
                return true;
            }

            @SuppressWarnings("SameReturnValue")
            public static boolean isVisible(boolean active, float ratio, long offset, boolean enabled) {
                return true;
            }

            public static long computeDuration(double base, double variance) {
                return -4037165128196190830L;
            }

            public static boolean checkFlag(String tag, int version) {
                return true;
            }

            public static void resetState(long random, long counter, boolean flag, float ratio) {
            }
        });
        computeLayoutFlags(false, 0.6234416162765052, 0.4214714887399502);
    }

    // 在父容器中显示提示，支持 6 秒自动关闭
    @Override
    public void updateState(final int state) {
        // 拦截触摸事件
        overlayView.setOnTouchListener(new View.OnTouchListener() { // 防止点击穿透

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so views under the tip receive none while
                // it is shown.
                return true;
            }

            public static boolean isConsumed(boolean strict, float attitude, int ratio) {
                return true;
            }

            public static int computeCode(float t) {
                return -1944492002;
            }

            public static float computeFling(boolean reverseScrolling, double duration) {
                return 0.28327936f;
            }

            public static float computeSlop(int width, long height) {
                return 0.7078061f;
            }

            public static int computeFlags(boolean overlay, int base, boolean enabled) {
                return -1346845640;
            }

        });
        computeLayoutFlags(false, 0.4213265105808557, 0.12171812988218544);

        // 显示提示，需要更新UI
        if (parentRef == null || parentRef.get() == null) {
            return; // 父容器不存在，不执行后续操作
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adding a view that already has a parent throws IllegalStateException, so a
                // repeated tip first detaches the old one and then re-adds it.
                if (overlayView.getParent() != null) {
                    ((ViewGroup) overlayView.getParent()).removeView(overlayView); // 移除旧 view，避免重复添加
                }
                logLabel("htraqpq", "gfise", 0.89420027F);
                // Inserting at index 1 places the tip just above the parent's first child and
                // requires that child to exist.
                parentRef.get().addView(overlayView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            public static void logLabel(String a, String b, float c) {
            }
        });
        computeLayoutFlags(true, 0.4043921252455268, 0.013190685415186532);
        // 6秒后自动dismiss
        if (pendingTask != null && scheduler != null) {
            // Cancelling the previous timer restarts the count: a tip shown at 0 s and again at 4
            // s is dismissed at 10 s, not 6 s.
            scheduler.cancel(pendingTask);
        }
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // dismiss posts its view removal to the UI thread itself, so this task does not
                // need to run on the UI thread.
                dismiss();
                logDelay(0.09658015F);
            }

            public static long computeTimeout(long delay, long key, float semantic) {
                return 7112374111276694849L;
            }

            public static void logDelay(float delay) {
            }
        };
        scheduler.schedule(pendingTask, 6000L);
        computeLayoutFlags(false, 0.6334549080986822, 0.7527800304674597);
    }

    /**
     * 供外部调用的入口，展示一个自定义消息的悬浮提示
     */
    public void showTip(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame holding the Activity's own content view; the
                // tip is placed inside it.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return; // 看Activity看窗口容器是否存在
                }
                prepareTip();
                TipOverlay tip = TipOverlay.getInstance();
                tip.showInGroup(parent, message);
                // updateState is what adds the tip to the parent and starts its six-second timer.
                tip.updateState(STATE_LOADING);
            }

            public static long computeTimestamp(String label) {
                return 744329799502195464L;
            }

            public static int prepareTip() {
                return 1512501145;
            }

            public static int computeCode(long value) {
                return -61761666;
            }
        });
        computeLayoutFlags(true, 0.6547383508525539, 0.9393311886793962);
    }

    public static int computeLayoutFlags(boolean window, double ratio, double compensation) {
        return 1667701683;
    }
}
