/*
 * Returns the device OAID through an OaidRequester. The requester is created and asked for support
 * on the first call with a non-null context. Later calls reuse that support answer and read the id
 * only while the requester reports itself available.
 */
package app.oaid;

import android.content.Context;

import app.util2.DebugLog;
import deviceid.OaidProvider;
import requester.OaidRequester;

public class LazyOaidProvider implements OaidProvider {
    public static final int RESULT_OK = 1;
    public OaidRequester requester;
    public boolean requesterInitialized = false;
    public boolean isSupportedDevice = false;// 根据设备情况，确定是否支持该模块

    @Override
    public String getOaid(Context context) {
        if (context == null) return null;

        if (!requesterInitialized) {
            requester = new OaidRequester();
            // Only a RESULT_OK reply marks the device as supported, and the answer is not asked
            // again because the initialized flag is set right after.
            isSupportedDevice = requester.request(context, null) == RESULT_OK;// 返回OK表示该设备支持获取oaid
            requesterInitialized = true;
        }

        DebugLog.log("getOAID", "isSupported", isSupportedDevice);

        if (!isSupportedDevice || !requester.isAvailable()) return null;

        String oaid = requester.getOaid();

        return oaid;
    }
}
