/*
 * Reads settings packed into the app's string resources under "onekit_" plus a key, converting
 * them to boolean, int or comma-split arrays. Every getter goes through getString2, and a missing
 * resource yields false, 0 or an empty array.
 */
package app.config2;

import android.content.Context;

public class OneKitConfig {
    public static final String APP_ID_KEY = "app_id";
    public static final String ENCODED_AUTH_CODE_KEY = "imagex_encoded_auth_code";
    public static final String IMAGEX_TOKEN_KEY = "imagex_token";
    public static final String PREFIX = "onekit_";
    public static final String PRIVACY_MODE_KEY = "privacy_mode";
    public static final String VERSION_KEY = "version";

    public static boolean getBoolean(Context context, String str) {
        String string2 = getString2(context, str);
        if (string2 != null) {
            // Boolean.parseBoolean is true only for "true" in any letter case; any other text
            // gives false.
            return Boolean.parseBoolean(string2);
        }
        return false;
    }

    public static int getInt(Context context, String str) {
        String string2 = getString2(context, str);
        if (string2 != null) {
            // A present but non-numeric value throws NumberFormatException.
            return Integer.parseInt(string2);
        }
        return 0;
    }

    public static String getString2(Context context, String str) {
        int identifier = context.getResources().getIdentifier("onekit_" + str, "string", context.getPackageName());
        // getIdentifier returns 0 when the package has no string resource of that name.
        if (identifier == 0) {
            return null;
        }
        return context.getResources().getString(identifier);
    }

    public static String[] getStringArray(Context context, String str) {
        String string2 = getString2(context, str);
        if (string2 != null) {
            // Splits on bare commas with no trimming, so "a, b" gives "a" and " b".
            return string2.split(",");
        }
        return new String[0];
    }
}
