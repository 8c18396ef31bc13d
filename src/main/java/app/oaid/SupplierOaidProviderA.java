/*
 * Returns the OAID from SupplierOaidHelperA, checking support for the given context on each call.
 * A null context or an unsupported device yields null without reading the id.
 */
package app.oaid;

import android.content.Context;

import app.util2.DebugLog;
import deviceid.OaidProvider;
import suppliera.SupplierOaidHelperA;

public class SupplierOaidProviderA implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) return null;

        boolean isSupport = SupplierOaidHelperA.isSupported(context);
        DebugLog.log("getOAID", "isSupported", isSupport);

        if (!isSupport) return null;

        String oaid = SupplierOaidHelperA.getOaid(context);

        return oaid;
    }
}
