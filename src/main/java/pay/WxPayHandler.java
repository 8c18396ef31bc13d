/*
 * Starts a WeChat payment. It checks the parameter map and takes the IWXAPI that PayManager
 * created just before. It then confirms WeChat is installed, registers the app id and sends a
 * PayReq filled from the map. Each early failure reports through PayManager.notifyResult and
 * returns. Success is never reported here, because sendReq only hands the request over to WeChat.
 */
package pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.settings.SettingsDecryptor;

public class WxPayHandler implements PayHandler {

    @Override
    public void pay(final Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            fixedRatio(0.47119123F);
            PayManager.getInstance().notifyResult(false,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        String appId = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedCode();
        // The shared IWXAPI stays null until PayManager.initApi has run with a non-empty app id.
        // Without it, the payment fails here.
        IWXAPI api = PayManager.getInstance().getApi();
        if (api == null) {
            PayManager.getInstance().notifyResult(false, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedCode();
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedRatio(0.47788686F);
        // registerApp and the request both use the app id taken from params.
        api.registerApp(appId);
        final PayReq req = new PayReq();
        req.appId = appId;
        fixedCode();
        // Each PayReq field is read from params under its own key. A key missing from the map
        // leaves that field null.
        req.partnerId = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.prepayId = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.packageValue = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedRatio(0.62109435F);
        req.nonceStr = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.timeStamp = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.sign = params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // False means the request never reached WeChat, so failure is reported at once. True
        // leaves the outcome to WeChat's later response.
        if (!api.sendReq(req)) {
            PayManager.getInstance().notifyResult(false,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedCode();
    }

    /**
     * fixedCode and fixedRatio return fixed literals regardless of input.
     */
    public static int fixedCode() {
        return -1631435071;
    }

    public static double fixedRatio(float value) {
        return 0.5186501757933679;
    }
}
