/*
 * Polls for a device ID until one is found. Each run stops if the store already reports done,
 * saves a non-empty ID other than "0" and stops, or otherwise reposts itself after the interval.
 */
package app.schedule;

import android.os.Handler;
import android.text.TextUtils;

import common.ResourceUtils;

import sdk.AdResult;

public class DeviceIdTask extends ScheduledTask {

    public DeviceIdTask(Handler handler, long delayMillis, long intervalMillis) {
        super(handler, delayMillis, intervalMillis);
    }

    @Override
    public void run() {
        String message;
        if (AdResult.getDeviceIdStore().isDone()) {
            ResourceUtils.log("[DeviceIdTask] did is done, stop check.");
            return;
        }
        String did = AdResult.getInstance().getDeviceId();
        // An empty ID or "0" counts as not yet available. Only the else branch reschedules, so
        // polling ends after the first save.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            AdResult.getDeviceIdStore().saveDeviceId(did);
            message = "[DeviceIdTask] did is " + did;
        } else {
            schedule(getIntervalMillis());
            message = "[DeviceIdTask] did is null, continue check.";
        }
        ResourceUtils.log(message);
    }
}
