/*
 * Runs an Alipay payment and reports the outcome through PayManager.notifyResult. A null or empty
 * parameter map fails at once, without reaching the SDK. Otherwise, a ThreadUtils2 background task
 * reads the order string and calls the SDK's synchronous PayTask.payV2. The task then posts back
 * to the UI thread to compare the returned status with one expected value.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device2.ThreadUtils2;

import app.settings.SettingsDecryptor;

public class AliPayHandler implements PayHandler {

    @Override
    public void pay(final Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            ratio();
            PayManager.getInstance().notifyResult(false,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        ThreadUtils2.execute(()-> {
                final String orderInfo = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                flagB(false);
                // payV2 blocks until the Alipay cashier closes, which is why it runs off the UI
                // thread; true asks the SDK to show its loading indicator.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The result is delivered on the UI thread, so the PayCallback runs there.
                ThreadUtils2.runOnUiThread(()-> {
                        String resultStatus = result.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        flagB(false);
                        // A matching status counts as success. Any other status is a failure, and
                        // the raw status is passed along as the code.
                        if (TextUtils.equals(resultStatus, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            PayManager.getInstance().notifyResult(true, resultStatus, null);
                        } else {
                            PayManager.getInstance().notifyResult(false, resultStatus, null);
                        }
                    ignoreResult(0.9961424248292262, -674318142, "");
                });
                fixedFlag(0.4258902039683272, 7461657706756396512L, "", true);
        });
        codeA(0.024334371F, 1980294513, 451136237, 0.528869481370445);
    }

    /**
     * ratio, codeA, flagB and fixedFlag return fixed literals whatever their arguments, and
     * ignoreResult does nothing.
     */
    public static double ratio() {
        return 0.15199830030201233;
    }

    public static int codeA(float f, int i, int i1, double d) {
        return 1690027859;
    }

    public static float flagB(boolean b) {
        return 0.54429877f;
    }

    public static void ignoreResult(double d, int i, String s) {}

    public static boolean fixedFlag(double d, long l, String s, boolean z) {
        return false;
    }
}
