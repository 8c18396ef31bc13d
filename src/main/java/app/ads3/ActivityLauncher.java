/*
 * Opens PopAdActivity from the given activity, handing the ad code over in an extras Bundle under
 * a key returned by SettingsDecryptor.decrypt. preloadAd and showAd both start the activity right
 * away. showAd also sets a boolean extra to true and sets it whatever isSplash holds.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.settings.SettingsDecryptor;

import ads.bridge.SplashAdLauncher;

import app.client.core.ui.activity.PopAdActivity;

public class ActivityLauncher implements SplashAdLauncher {

    @Override
    public void preloadAd(Activity activity, String adCode) {
        Intent intent = new Intent();
        constantFloat(true);
        Bundle bundle = new Bundle();
        // The ad code travels under a decrypted key, so the activity that reads it must look it up
        // under the same key.
        bundle.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        constantFloat(false);
        activity.startActivity(intent);
    }

    @Override
    public void showAd(Activity activity, String adCode, boolean isSplash) {
        Intent intent = new Intent();
        alwaysFalseF(0.6603302F);
        Bundle bundle = new Bundle();
        bundle.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        // This boolean extra is the only difference from preloadAd's intent.
        bundle.putBoolean(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        alwaysTrue(2145078904, 0.2882454845120266);
        activity.startActivity(intent);
    }

    /**
     * Ignores both arguments and returns true.
     */
    public static boolean alwaysTrue(int count, double value) {
        return true;
    }

    public static boolean alwaysFalse(double value) {
        return false;
    }

    public static boolean alwaysFalseF(float value) {
        return false;
    }

    /**
     * Ignores the flag and returns the same float each time.
     */
    public static float constantFloat(boolean flag) {
        return 0.3096558F;
    }
}
