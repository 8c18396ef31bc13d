package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络状态：是否联网，以及写入上报 JSON 的网络类型与运营商。
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Adds "network" (wifi, mobile, ethernet or none) and "carrier" to the report.
     */
    public static void putLinkProperties(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put("network", DeviceUtils2.getNetworkType2(context));
            json.put("carrier", DeviceUtils2.getCarrierName(context));
        } catch (JSONException ignored) {
            // Both values are plain strings, so put does not fail.
        }
    }
}
