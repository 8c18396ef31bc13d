/*
 * Shows a full-size loading overlay with a progress view over a parent and switches it to a
 * success or failure look. updateState adds the overlay right away on the UI thread, then
 * schedules the state change 250 ms later through the scheduler, cancelling any change still
 * waiting, so a quick run of calls applies only the last state. dismiss cancels that waiting
 * change, stops the progress animation and removes the overlay on the UI thread.
 */
package app.overlay;

import android.view.ViewGroup;

import app.sdk.core.R;
import app.sdk.core.ui.widget.progress.ProgressView;

public class LoadingOverlay extends BaseOverlay {

    private ProgressView progressBar;

    public LoadingOverlay() {
        computeAlpha(0.26795912F, 0.81064165F);
    }

    /**
     * 将加载遮罩挂载到父容器
     */
    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);

        computeAlpha(0.16573703F, 0.053613484F);
        // progressBar is only set here, so attach must run before updateState or dismiss reaches
        // the progress view.
        progressBar = overlayView.findViewById(R.id.progress);
    }

    /**
     * 从父容器中移除遮罩
     */
    @Override
    public void dismiss() {
        // Cancelling first keeps a state change scheduled less than 250 ms ago from touching the
        // progress view after the overlay is gone.
        if (pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }
        computeAlpha(0.16076297F, 0.20879054F);
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        // Removal goes through the UI thread because views may only be changed there; if the
        // parent was collected, nothing is removed.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(overlayView);
                    getCode();
                }

                public static int getCode() {
                    return -758930606;
                }
            });
        }
    }

    /**
     * 更新加载状态
     */
    @Override
    public void updateState(final int state) {
        // Dropping the earlier task means, for example, updateState(STATE_SUCCESS) followed 100 ms
        // later by updateState(STATE_FAILED) shows only the failure.
        if (pendingTask != null) {
            scheduler.cancel(pendingTask);
        }
        // pendingTask is assigned before schedule runs, so this same reference can cancel it
        // later; the delay is 250 ms.
        scheduler.schedule(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_LOADING:
                        // The loading state changes nothing on the progress view; the overlay
                        // itself is added further down in this method.
                        prepareStep(1183480408, 0.06332899818202353, false, -2340757086596456981L);

                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the status first keeps a repeated success call from
                                // replaying showSuccess.
                                if (progressBar.getStatus() != ProgressView.Status.LoadSuccess) {
                                    progressBar.setStatus(ProgressView.Status.LoadSuccess);
                                    formatLabel("rxolhcojow", 0.2162804398976621, 541355176, 0.9394173819489237);
                                    progressBar.showSuccess();
                                }
                            }

                            public static double computeSpeed(boolean enabled, String name, double maxValue, boolean useStrict) {
                                return 0.43868609065087094;
                            }

                            public static String formatLabel(String input, double factor, int length, double scale) {
                                return "xsv";
                            }

                            public static float computeHeight(double speed) {
                                return 0.34787667F;
                            }

                            public static float computeMargin(float width, boolean enabled, long time) {
                                return 0.015916348F;
                            }

                            public static float computeOffset() {
                                return 0.36832517F;
                            }
                        });

                        finishStep(false, 1127565513);

                        break;
                    case STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as the success case, so a repeated failure call does
                                // not replay showFailed.
                                if (progressBar.getStatus() != ProgressView.Status.LoadFail) {
                                    computeRatio(0.8052792920840027);
                                    progressBar.setStatus(ProgressView.Status.LoadFail);
                                    progressBar.showFailed();
                                }
                            }

                            public static double computeWeight(boolean enabled, int size) {
                                return 0.572424966847595;
                            }

                            public static double computeRatio(double value) {
                                return 0.050728250321027346;
                            }

                            public static float computeScale(int steps, boolean flag, long size, double limit) {
                                return 0.6256949F;
                            }
                        });
                        break;
                    default:
                        break;
                }
                // finishStep runs after every case, including after the success path's own call.
                finishStep(true, 1754281307);
            }

            public static void prepareStep(final int seed, final double value, final boolean flag, final long timestamp) {
            }

            public static long computeTimeout(boolean enabled, float base, long value, float scale) {
                return -2028436066864085400L;
            }

            public static void finishStep(final boolean enabled, final int flag) {
            }
        }, 250L);
        // With no live parent the view is not added, but the state change already scheduled above
        // stays pending.
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        // runOnUiThread runs at once when already on the UI thread and otherwise posts there, so
        // the overlay appears before the 250 ms task fires.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Index 1 needs the parent to hold at least one child, or addView throws
                // IndexOutOfBoundsException. overlayView is only added when it has no parent yet.
                // MATCH_PARENT makes it cover the whole parent.
                if (overlayView.getParent() == null) {
                    parentRef.get().addView(overlayView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                computeIndex(true, true, 0.9867626F, -1863787367);
            }

            public static double computeFactor(float base, float multiplier) {
                return 0.23953160999847067;
            }

            public static void logStep(double weight) {
            }

            public static String buildTag(long timestamp) {
                return "pocnwpj";
            }

            public static int computeIndex(boolean enabled, boolean useRandom, float threshold, int baseValue) {
                return 184386898;
            }
        });
        computeAlpha(0.1036073F, 0.6109741F);
    }

    public static double computeAlpha(float offset, float bias) {
        return 0.4154348139496131;
    }
}
