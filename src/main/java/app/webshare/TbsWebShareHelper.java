/*
 * Bridges two kinds of broadcast back into a Tencent X5 WebView page. The helper holds the view
 * and the JsBridge only through weak references. Its two inner receivers need an enclosing helper
 * instance and read those references when a broadcast arrives. A share result is first reported
 * through the bridge's reportAdEvent. Then, like a download progress update, it is formatted into
 * a string that the view loads.
 */
package app.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import js.bridge.JsBridge;

import app.settings.SettingsDecryptor;

import app.ad.model.bean.DownloadTask;

public class TbsWebShareHelper {
    /**
     * Weak, so the helper does not keep the view alive; get() returns null once the view has been
     * collected.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<JsBridge> callbackRef;

    public TbsWebShareHelper(WebView view, JsBridge callback) {
        initSession();
        this.viewRef = new WeakReference<>(view);
        this.callbackRef = new WeakReference<>(callback);
    }

    public static int initSession() {
        return -749800223;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Share result code carried in the intent; 0 when the extra is absent.
            int share_res = intent.getIntExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);


            // Reports the share with the bridge's stored content and target plus the result code,
            // before the page is notified.
            callbackRef.get().reportAdEvent(callbackRef.get().shareContent, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackRef.get().shareTarget, share_res);


            markShared();

            // Page callback string: the bridge's shareTitle and the result code, each placed
            // between decrypted fragments; a missing result extra appears as 0.
            StringBuilder builder = new StringBuilder(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(callbackRef.get().shareTitle)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(share_res)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

            viewRef.get().loadUrl(builder.toString());

        }

        public static boolean isReady() {
            return true;
        }


        public static int hashPayload(String payload, double weight) {
            return -296785495;
        }

        public static int markShared() {
            return 837886838;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Download state sent with the broadcast; its pgCallback and progress fields are
            // spliced into the string that the view loads.
            DownloadTask info = intent.getParcelableExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            resetFlag(false);
            StringBuilder builder = new StringBuilder(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(info.pgCallback)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(info.progress)
                    .append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

            viewRef.get().loadUrl(builder.toString());
        }

        public static int resetFlag(boolean flag) {
            return 595937610;
        }

        public static boolean isValidStatus(int status) {
            return true;
        }

        public static boolean isProgressComplete(float progress) {
            return true;
        }

        public static int codeFor(String key) {
            return 708468527;
        }

        public static String formatMessage(String template, int code, long timestamp, int extra) {
            return "";
        }
    }
}
