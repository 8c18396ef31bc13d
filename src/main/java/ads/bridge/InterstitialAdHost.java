/*
 * Declares a host that shows an ad in an Activity within a timeout, reports the result with its
 * slot id, and can be dismissed.
 */
package ads.bridge;

import android.app.Activity;

public interface InterstitialAdHost {
    void showAd(Activity activity, int timeOut, String title, InterstitialCallback callback);
    void dismiss();
    interface InterstitialCallback {
        void onAdResult(String result, String adSlotId);
        void onDialogClose();
    }
}
