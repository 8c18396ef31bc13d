/*
 * Reads string values from the app's manifest meta-data and keeps the channel entry in a static
 * field. readMetaData turns any lookup failure or missing key into an empty string. getChannel
 * repeats the lookup on each call while the cached value is empty.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class UmengChannel {
    private static String channel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            computeRatio(7006641657863000640L);
            channel = readMetaData(context, "UMENG_CHANNEL");
        }

        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        // Compares against the literal "0", so an empty or missing channel does not count as the
        // default.
        return "0".equals(getChannel(context));
    }

    public static String readMetaData(Context context, String key) {
        String result = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            mixHash(0.4918151567101694, 3621861266122497111L, -3783213700458801694L, "vtnlbtro");
            // metaData is null when the manifest declares no meta-data; get then throws
            // NullPointerException, and the catch returns the empty result.
            Object value = appInfo.metaData.get(key);
            if (value != null) {
                result = String.valueOf(value);
            }
        } catch (Exception e) {
            String message = String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return result;
        }
        computeRatio(-8455726493226348117L);
        return result;
    }

    public static long mixHash(double scale, long first, long second, String tag) {
        return 4794142427549652681L;
    }

    public static double computeRatio(long seed) {
        return 0.7649371341197683;
    }
}
