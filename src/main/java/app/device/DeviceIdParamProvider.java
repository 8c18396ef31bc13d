/*
 * Adds a cdid value, read through CdidProvider from the held device info's context, to a
 * device-brief JSON object and reports whether anything was added.
 */
package app.device;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CdidProvider;

public final class DeviceIdParamProvider extends ParamProvider {

    public final DeviceInfoHolder deviceInfo;

    public DeviceIdParamProvider(DeviceInfoHolder deviceInfo) {
        super(true, false);
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean addDeviceId(JSONObject deviceBrief) throws JSONException, SecurityException {
        boolean added = false;

        String cdid = CdidProvider.getCdid(deviceInfo.context);
        // A null or empty cdid is skipped, so the object stays unchanged and false is returned.
        if (!TextUtils.isEmpty(cdid)) {
            deviceBrief.put("cdid", cdid);
            added = true;
        }

        return added;
    }

}
