/*
 * Adds device brand, model, OS release, SDK level and screen pixel size to a caller's JSON object,
 * and does nothing when the context or the JSON is null.
 */
package app.device2;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备环境信息：品牌、型号、系统版本与屏幕尺寸，写入上报 JSON。
 */
public final class DeviceEnvInfo {

    private DeviceEnvInfo() {
    }

    public static void putEnvInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        // Metrics are read before the try block; put overwrites any keys of the same names already
        // present in json.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("sdk_int", Build.VERSION.SDK_INT);
            json.put("screen_width", metrics.widthPixels);
            json.put("screen_height", metrics.heightPixels);
        } catch (JSONException ignored) {
            // Plain values only, so put does not fail.
        }
    }
}
