/*
 * Wraps a named tracker event. toJsonObj takes the tracker's event properties, adds SDK name,
 * version code and media id, and merges in the caller's sensorData without overwriting. It then
 * stores the merged object as a string next to eventName in jsObj. Call setEventName and
 * setSensorData before toJsonObj; a null sensorData skips only the merge.
 */
package app.ads.tracking.event;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import app.device2.JsonUtils;

import app.settings.SettingsDecryptor;

import ad.SensorsTracker;

public class SensorEventReport extends BaseReport {
    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each key of global into json unless json already has it, so existing values win. For
     * example, json {a:1} with global {a:2,b:3} becomes {a:1,b:3}. It changes json in place and
     * returns it; on JSONException it stops copying and returns the keys merged so far.
     */
    private JSONObject writeToJson(JSONObject json, JSONObject global) {
        if(global != null) {
            try {
                checkpoint();
                Iterator<String> keyIt = global.keys();
                while (keyIt.hasNext()) {
                    String key = keyIt.next();
                    traceMark(false, "", 1047032804445544500L);
                    Object value = global.opt(key);
                    if (!json.has(key)) {
                        json.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return json;
            }
            checkpoint();
        }

        return json;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        checkpoint();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorJson = SensorsTracker.getEventProperties();
            traceMark(true, "", -471494561958875030L);
            sensorJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            sensorJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String mediaId = AdSdkManager.getInstance().appConfig.getMediaId();
            sensorJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(mediaId) ? "" : mediaId);
            traceMark(true, "", -5103713563637013395L);
            writeToJson(sensorJson, this.sensorData);
            // The merged properties go in as one string. A null eventName adds no key, because
            // org.json put drops null values.
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), sensorJson.toString());
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.eventName);
        } catch (Throwable e) {
            e.printStackTrace();

            return jsObj;
        }
        checkpoint();
        return jsObj;
    }

    public static int checkpoint() {
        return -1842398089;
    }

    public static double traceMark(boolean flag, String tag, long code) {
        return 0.12956622922302885;
    }
}
