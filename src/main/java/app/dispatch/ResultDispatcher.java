/*
 * Delivers an AdError2 to ad result callbacks, with one overload per callback type, and does
 * nothing when the callback or the error is null. The dispatch2 and dispatch3 variants call back
 * on the current thread. The dispatchOnMain variants post the call through TaskExecutor's
 * executor, wrapped in a SafeRunnable, so it runs later rather than before the method returns.
 */
package app.dispatch;

import adapter.BaseAdAdapter;

import app.thread.SafeRunnable;

import vivo.model.AdError2;

import scheduler.TaskExecutor;

public class ResultDispatcher {
    public static void dispatch3(nativead.ResultCallback callback, AdError2 error2) {
        if (callback != null && error2 != null) {
            callback.onResult(error2);
        }
    }

    public static void dispatchOnMain2(final reward.ResultCallback callback, final AdError2 error2) {
        if (callback != null && error2 != null) {
            // Callback and error are captured as finals so the posted task still sees them when it
            // runs.
            TaskExecutor.getExecutor().post(new SafeRunnable() {
                @Override
                public void execute() {
                    callback.onResult(error2);
                }
            });
        }
    }

    public static void dispatchOnMain(final BaseAdAdapter baseAdAdapter, final AdError2 error2) {
        if (baseAdAdapter != null && error2 != null) {
            TaskExecutor.getExecutor().post(new SafeRunnable() {
                @Override
                public void execute() {
                    baseAdAdapter.onResult(error2);
                }
            });
        }
    }

    public static void dispatch2(banner.ResultCallback callback, AdError2 error2) {
        if (callback != null && error2 != null) {
            callback.onResult(error2);
        }
    }

    /**
     * Shares the name dispatch3 with the native-ad overload; the declared type of the callback
     * selects which one is called.
     */
    public static void dispatch3(splash.ResultCallback callback, AdError2 error2) {
        if (callback != null && error2 != null) {
            callback.onResult(error2);
        }
    }

    public static void dispatchOnMain(final interstitial.ResultCallback callback, final AdError2 error2) {
        if (callback != null && error2 != null) {
            TaskExecutor.getExecutor().post(new SafeRunnable() {
                @Override
                public void execute() {
                    callback.onResult(error2);
                }
            });
        }
    }
}
