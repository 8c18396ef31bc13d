// Stand-in for a device-vendor OAID supplier (not served): there is no vendor OAID service here, so
// it reports no support and no OAID.
package supplierc;

import android.content.Context;

public final class SupplierOaidHelperC {

    private SupplierOaidHelperC() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
