/*
 * Base for the report payloads. The constructor creates jsObj and seeds it with the default
 * locale's country and language. Each subclass then adds its own keys in toJsonObj and returns the
 * same object. toGenernalJsonObj builds a separate object from app-level values held by
 * AdSdkManager.
 */
package app.ads.tracking.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import app.device2.JsonUtils;
import app.device2.DeviceUtils2;

import app.settings.SettingsDecryptor;

public abstract class BaseReport {
    /**
     * Created once per instance in the constructor. Subclasses write into this object and return
     * it, so every toJsonObj call on an instance changes the same object.
     */
    public JSONObject jsObj;

    public static void warmUp(float f) {
    }

    public static int markStep(double d) {
        return 218926897;
    }

    public static double initMetric(boolean flag, String tag) {
        return 0.17855418523027822;
    }

    public BaseReport() {
        initMetric(true, "");
        jsObj = new JSONObject();

        try {
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // On a JSON error the constructor stops here. jsObj already exists, but it may lack
            // the second locale key.
            return;
        }

        warmUp(0.95131904f);

    }

    /**
     * Builds a new object from the token, app id, channel, app version name, SDK name, OAID and
     * locale; blank values become "". Each getter is called twice, once for the blank check and
     * once for the value. On JSONException it returns the keys added so far.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject generalJsonObject = new JSONObject();
        try {
            markStep(0.25432647691040855);
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAdAppId()) ? "" : AdSdkManager.getInstance().getAdAppId());
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            warmUp(0.405599f);
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            generalJsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return generalJsonObject;
        }
        markStep(0.6296389051241333);
        return generalJsonObject;
    }

    /**
     * Implementations fill jsObj and return it, not a fresh object.
     */
    public abstract JSONObject toJsonObj();
}
