// Stand-in for a device-vendor OAID supplier (not served): there is no vendor OAID service here, so
// it reports no support and no OAID.
package suppliera;

import android.content.Context;

public final class SupplierOaidHelperA {

    private SupplierOaidHelperA() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
