/*
 * Builds message strings from fixed fragments returned by SettingsDecryptor.decrypt plus caller
 * values, and passes them to a ResultCallback2. The sendDefault, sendFlagged, sendPair and
 * sendBlank methods deliver synchronously through loadPage and do nothing when the callback is
 * null. loadAndReport instead starts HTTP requests through the HttpClient singleton and delivers
 * from the request listeners through postLoadUrl.
 */
package app.ads2;

import android.text.TextUtils;

import app.web.ResultCallback2;

import app.device2.AdPlatformUtil;

import app.settings.SettingsDecryptor;

public class ToastHelper {

    public static void sendDefault(ResultCallback2 callback) {
        if (callback != null) {
            callback.loadPage(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The error text is placed between fragments only when it is non-empty. With result true and
     * error "", the shorter two-fragment form around the boolean is sent.
     */
    public static void sendFlagged(ResultCallback2 callback, boolean result, String error) {
        if (callback != null) {
            String s;
            if (!TextUtils.isEmpty(error)) {
                s = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + error + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                s = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            callback.loadPage(s);
        }
    }

    /**
     * One of three forms is chosen: both values non-empty, only resCode non-empty, or a fixed
     * fragment. An errorReason given without a resCode falls through to the fixed form.
     */
    public static void sendPair(ResultCallback2 callback, String resCode, String errorReason) {
        if (callback != null) {
            String s;
            if (!TextUtils.isEmpty(resCode) && !TextUtils.isEmpty(errorReason)) {
                s = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + resCode + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorReason + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (!AdPlatformUtil.isNullOrEmpty(resCode)) {
                s = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + resCode + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                s = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            callback.loadPage(s);
        }
    }

    /**
     * Nothing is requested when sdkName is null or empty. Two independent requests are issued back
     * to back, and each listener posts its own message.
     */
    public static void loadAndReport(String url, String sdkName, final ResultCallback2 callback) {
        if (!AdPlatformUtil.isNullOrEmpty(sdkName)) {
            HttpClient.getInstance().request(url, new HttpClient.ResultListener() {
                @Override
                public void onResult(String result) {
                    // Forwards the response body, wrapped together with sdkName.
                    callback.postLoadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + sdkName + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            HttpClient.getInstance().request(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + url, new HttpClient.ResultListener() {
                @Override
                public void onResult(String result) {
                    // This request's response body is not used; only a fixed fragment is posted.
                    callback.postLoadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public static void sendBlank(ResultCallback2 callback) {
        if (callback != null) {
            callback.loadPage(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
