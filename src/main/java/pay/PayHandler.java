package pay;

import android.app.Activity;

import java.util.Map;

import app.settings.SettingsDecryptor;

public interface PayHandler {
    void pay(Activity activity, Map<String, String> params);


    interface PayConstants {
        String constantA = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        String constantB = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
