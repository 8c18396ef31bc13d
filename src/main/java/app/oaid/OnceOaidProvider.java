/*
 * Returns the OAID from OaidHelper, initializing the helper with the first non-null context it
 * gets and then checking support on every call. A null context or lack of support gives null.
 */
package app.oaid;

import android.content.Context;

import app.util2.DebugLog;
import deviceid.OaidProvider;
import oaidhelper.OaidHelper;

public class OnceOaidProvider implements OaidProvider {
    public boolean oaidInitialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) return null;

        if (!oaidInitialized) {
            OaidHelper.init(context);
            oaidInitialized = true;
        }

        boolean isSupport = OaidHelper.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupport);

        if (!isSupport) return null;

        String oaid = OaidHelper.getOaid(context);

        return oaid;
    }
}
