/*
 * Returns the OAID from SupplierOaidHelperB after a support check that takes no context and runs
 * on each call. A null context or no support yields null.
 */
package app.oaid;

import android.content.Context;

import app.util2.DebugLog;
import deviceid.OaidProvider;
import supplierb.SupplierOaidHelperB;

public class SupplierOaidProviderB implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) return null;

        boolean isSupport = SupplierOaidHelperB.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupport);
        if (!isSupport) return null;

        String oaid = SupplierOaidHelperB.getOaid(context);

        return oaid;
    }
}
