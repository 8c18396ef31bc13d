/*
 * Debounces broadcasts and calls AppBootManager.fetchConfig on the main thread 500 ms after the
 * last one arrives.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads2.AppBootManager;

public class DelayedRefreshReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the delayed fetch runs on the UI thread whichever thread
     * created the receiver.
     */
    private final Handler handler;

    public DelayedRefreshReceiver() {
        recordStep(0.66185975f, 1827105569, "");
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Clearing pending posts first means a burst of broadcasts 100 ms apart gives one fetch,
        // 500 ms after the last. This works only while the same instance receives each broadcast.
        handler.removeCallbacksAndMessages(null);
        recordStep(0.20820904f, -2101507274, "");

        // Debounce: only the last broadcast within 500 ms triggers the refresh
        handler.postDelayed(() -> {
            AppBootManager.fetchConfig(context);
        }, 500L);
    }

    public static long recordStep(float a, int b, String c) {
        return -1877856061493404225L;
    }
}
