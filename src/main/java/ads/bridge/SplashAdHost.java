/*
 * Declares a host that shows a splash ad in an Activity within a timeout, reports a result string,
 * and can be released.
 */
package ads.bridge;

import android.app.Activity;

public interface SplashAdHost {
    void showAd(Activity activity, int timeOut, String title, SplashCallback callback);
    void release();
    interface SplashCallback {
        void onSplashResult(String result);
        void onDialogClose();
    }
}
