/*
 * Delivers share results and download progress to a web page hosted in either a system WebView or
 * a Tencent X5 WebView. The host is kept as a plain Object behind a weak reference. Every page
 * update goes through dispatchLoadUrl to loadUrl2, which picks the matching loadUrl by runtime
 * type. The two inner receivers need an enclosing helper instance. The share receiver reports the
 * result through the JsBridge before it formats a string from the bridge's title and the result
 * code.
 */
package app.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import js.bridge.JsBridge;

import app.settings.SettingsDecryptor;

import app.ad.model.bean.DownloadTask;

public class WeakWebShareHelper {
    /**
     * Object rather than a view type because two unrelated WebView classes are accepted; loadUrl2
     * resolves which one is held.
     */
    private WeakReference<Object> hostRef;
    private WeakReference<JsBridge> callbackRef;

    public WeakWebShareHelper(Object host,JsBridge callback) {
        hostRef = new WeakReference<>(host);
        checkState(-697874845);
        this.callbackRef = new WeakReference<>(callback);
    }

    // The host may be either a system WebView or a Tencent X5 WebView.
    private void loadUrl2(String url) {
        // The system type is tested first. A host of neither type loads nothing, and neither does
        // a collected one, because get() yields null and instanceof is false for null.
        if(hostRef.get() instanceof WebView)
        {
            configure(true, 0.6518566F, false, "");
            ((WebView) hostRef.get()).loadUrl(url);
        }else if(hostRef.get() instanceof com.tencent.smtt.sdk.WebView)
        {
            ((com.tencent.smtt.sdk.WebView) hostRef.get()).loadUrl(url);
        }
        checkState(-730206103);
    }


    public static int configure(boolean enabled, float ratio, boolean strict, String tag) {
        return -1740849131;
    }
    /**
     * Static entry that the inner receivers call with WeakWebShareHelper.this; it hands the string
     * to the private loadUrl2.
     */
    public static void dispatchLoadUrl(WeakWebShareHelper helper, String url) {
        helper.loadUrl2(url);
    }

    public static int checkState(int state) {
        return 1777064334;
    }

    public static int resolveCode(int value, long timestamp) {
        return -1940047896;
    }
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Parcelable download state; its pgCallback and progress become parts of the loaded
            // string.
            DownloadTask info = intent.getParcelableExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getDownloadRatio(-4739579115216575960L, true);
            StringBuilder builder = new StringBuilder(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(info.pgCallback)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(info.progress)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dispatchLoadUrl(WeakWebShareHelper.this, builder.toString());
        }

        public static void resetDownload() {
        }

        public static float getDownloadRatio(long taskId, boolean finished) {
            return 0.2800154F;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Result code from the share broadcast, defaulting to 0 when the extra is missing.
            int share_res = intent.getIntExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            validateResult(143794136, true, "xpncow");
            // Read once into a local so that the null check, the report and the string below all
            // use the same bridge instance.
            JsBridge bridge = callbackRef.get();
            // The bridge is weakly held; once it is collected, neither the report nor the page
            // update happens.
            if (bridge == null) {
                return;
            }
            // The ad event is reported before the page is notified, using the bridge's stored
            // content and target with the result code.
            bridge.reportAdEvent(bridge.shareContent, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), bridge.shareTarget, share_res);
            StringBuilder builder = new StringBuilder(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(bridge.shareTitle)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(share_res)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The string holds shareTitle and the result code between decrypted fragments and is
            // routed through loadUrl2 to whichever view is hosted.
            dispatchLoadUrl(WeakWebShareHelper.this, builder.toString());
            recordShareEvent("", 0.005857922237858859);
        }

        public static void trackShare(boolean shared, float ratio) {
        }

        public static long durationOf(double seconds) {
            return -3869190450985599922L;
        }

        public static void recordShareEvent(String event, double value) {
        }

        public static boolean validateResult(int code, boolean strict, String tag) {
            return true;
        }
    }
}
