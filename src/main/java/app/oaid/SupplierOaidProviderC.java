/*
 * Returns the OAID from SupplierOaidHelperC after a context-free support check made on each call.
 * A null context or missing support yields null.
 */
package app.oaid;

import android.content.Context;

import app.util2.DebugLog;
import deviceid.OaidProvider;
import supplierc.SupplierOaidHelperC;

public class SupplierOaidProviderC implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) return null;

        boolean isSupport = SupplierOaidHelperC.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupport);
        if (!isSupport) return null;

        String oaid = SupplierOaidHelperC.getOaid(context);
        return oaid;
    }
}
