// Stand-in for a device-vendor OAID helper (not served): there is no vendor OAID service here, so
// it reports no support and no OAID.
package oaidhelper;

import android.content.Context;

public final class OaidHelper {

    private OaidHelper() {
    }

    public static void init(Context context) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
