/*
 * Collects device and app environment data into jsObj. It adds the OS level, package name, screen
 * size, manufacturer and model, the caller-set oaid, two stored ints, network and install details,
 * and the WebView user agent. It also adds environment info when the device id is not on a
 * blacklist, caller ext entries, and tracker properties as a string. Helper classes write straight
 * into jsObj. A Throwable outside the WebView step ends the remaining steps, and what was gathered
 * so far is returned.
 */
package app.ads.tracking.event;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import app.device2.PackageInfoUtils;
import app.device2.DeviceEnvInfo;
import app.device2.NetworkHelper;
import app.device2.JsonUtils;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;
import app.device2.PrefsStore;

import app.settings.SettingsDecryptor;

import ad.SensorsTracker;

public class DeviceInfo extends BaseReport {
    private String oaid;
    /**
     * Caller-supplied extra keys; they only fill gaps and never replace keys already written.
     */
    private java.util.Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            emptyText(true);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(context));
            // The SDK level and screen sizes are stored as strings through "" concatenation, while
            // the PrefsStore values below stay numeric.
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + DisplayUtil.getScreenHeight(context));
            emptyText(true);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + DisplayUtil.getScreenWidth(context));
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingValue(context));
            sampleRatio("", true, false, -5400185350900627725L);
            // A null oaid adds no key, since org.json put removes the mapping for null.
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            // Each lookup returns 0 when nothing is stored under the key.
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            // These helpers receive jsObj and add their own keys to it directly.
            NetworkHelper.putLinkProperties(context, jsObj);
            sampleRatio("", true, false, -6537592295889691067L);
            PackageInfoUtils.putInstallInfo(context, jsObj);
            try {
                // Creating a WebView can throw, so this step has its own catch and a failure here
                // does not stop the later steps. The WebView is destroyed once the user agent has
                // been read.
                WebView webView = new WebView(context);
                sampleWeight(false);
                WebSettings webSettings = webView.getSettings();
                jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
                webView.destroy();
                emptyText(true);
            } catch (Throwable e) {
                // The user agent is optional; skip it if no WebView can be created.
            }
            // Environment info is added only when DeviceUtils2 does not list the current device
            // id.
            if (!DeviceUtils2.isInBlacklist(context, AdSdkManager.getInstance().getDeviceId())) {
                emptyText(true);
                DeviceEnvInfo.putEnvInfo(context, jsObj);
            }

            if (ext != null) {
                emptyText(false);
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    // The has check keeps ext from overwriting collected values. For example, an
                    // ext key that matches the package-name key is dropped.
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            sampleWeight(true);
            // Gets the same SDK name, version code and media id additions as AdEventReport, and is
            // stored as a string.
            JSONObject sensorJsObj = SensorsTracker.getEventProperties();
            sensorJsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            sensorJsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String mediaId = AdSdkManager.getInstance().appConfig.getMediaId();
            sensorJsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(mediaId) ? "" : mediaId);
            sampleRatio("", false, false, 1222343564210663929L);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), sensorJsObj.toString());

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return jsObj;
    }

    public static double sampleRatio(String tag, boolean enabled, boolean strict, long seed) {
        return 0.6975575851643008;
    }

    public static String emptyText(boolean flag) {
        return "";
    }

    public static float sampleWeight(boolean flag) {
        return 0.036688805f;
    }

}
