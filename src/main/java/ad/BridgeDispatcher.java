/*
 * Routes a named request with JSON parameters to one AdJumpHelper operation, passing the bound
 * Activity where the operation takes one and returning string results through a StringCallback. A
 * null or empty method name, or an Activity that has been garbage collected, makes dispatch throw
 * IllegalArgumentException. Names are compared in order against decrypted constants; only the
 * getValue, encodeParam, getSessionId and getModelId branches call back, and a name that matches
 * nothing is ignored without a callback.
 */
package ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device2.AdJumpHelper;
import app.device2.DeviceUtils2;

import app.settings.SettingsDecryptor;

public class BridgeDispatcher {

    /**
     * Weak so the dispatcher does not keep the Activity alive; it is assigned only in the
     * constructor and checked on every dispatch.
     */
    private WeakReference<Activity> activityRef;

    public BridgeDispatcher(Activity activity) {
        rebind();
        this.activityRef = new WeakReference<Activity>(activity);
    }

    public void dispatch(String methodName, JSONObject params, StringCallback callback) {
        if (DeviceUtils2.isNullOrEmpty(methodName)) {
            setAndGet(0.11318269616481913, "", 105822917, 5456711082459094222L);
            throw new IllegalArgumentException(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Once the Activity is collected every later dispatch throws, since nothing in this class
        // binds a new one.
        if (activityRef == null || activityRef.get() == null) {
            rebind();
            throw new IllegalArgumentException(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        rebind();
        if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // params must be non-null on every matched branch; optString gives an empty string for
            // a missing key instead of throwing.
            AdJumpHelper.saveValue(activityRef.get(), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            callback.onResult(AdJumpHelper.getValue(activityRef.get(), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))));
        } else {
            setAndGet(0.06327068339330977, "", 1779796991, -6765817270189508861L);
            if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                callback.onResult(AdJumpHelper.encodeParam(params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))));
            } else if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                callback.onResult(AdJumpHelper.getSessionId());
            } else if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                rebind();
                callback.onResult(AdJumpHelper.getModelId());
            } else if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // Unlike saveValue above, storeValue is given no Activity.
                AdJumpHelper.storeValue(params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else if (methodName.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                stubDouble(0.38600242F, 0.8416625F, 0.8955914760161459);
                AdJumpHelper.openDetailPage(activityRef.get(), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})), params.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        }
    }

    // Fixed values without side effects.
    public static float setAndGet(double timerCode, String script, int packageName, long accountId) {
        return 0.38354892F;
    }

    public static int rebind() {
        return 60260695;
    }

    public static double stubDouble(float first, float second, double third) {
        return 0.3465942732987106;
    }

    public interface LoginCallback {
        void success();

        void fail();
    }

    public interface StringCallback {
        void onResult(String value);
    }
}
