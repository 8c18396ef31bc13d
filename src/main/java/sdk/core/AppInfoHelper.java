/*
 * Static entry points for reading the app key. getLegacyAppKey and getAppKey hand the Context to
 * AppKeyProvider's legacy and current lookups and return its result unchanged. The token-related
 * methods are deprecated together with the legacy key.
 */
package sdk.core;

import android.content.Context;

import appkey.AppKeyProvider;

public class AppInfoHelper {


    @Deprecated
    public static String getLegacyAppKey(Context context) {
        return AppKeyProvider.getLegacyKey(context);
    }

    @Deprecated
    public static void requestToken(String keyName, String value, Context host, StatusCallback cb) {

    }

    @Deprecated
    public static String fetchToken(String keyName, String value, Context appContext) {

        return "";
    }

    public static String getAppKey(Context context){
        return AppKeyProvider.getKey(context);
    }
}
