package pay;

import android.app.Activity;

import java.util.Map;

import app.settings.SettingsDecryptor;

public interface PayHandler {
    void pay(Activity activity, Map<String, String> params);


    interface PayConstants {
        String constantA = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        String constantB = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Callers read the two pay types under these names: A is Alipay (primary), B is WeChat.
        String ALIPAY = constantA;
        String PRIMARY_PAY_TYPE = constantA;
        String WECHAT = constantB;
        String SECONDARY_PAY_TYPE = constantB;
    }
}
