package app.sdk.core.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.NullableAnnotation;

/**
 * SplashConfig.getSplashActivity returns this when no custom splash activity has been set.
 */
public class DefaultSplashActivity extends com.sdk.core.splash.ui.SplashActivity {

    public static int logPage(String tag) {
        return -298842223;
    }

    public static float computeScale(boolean changed, boolean animated, float amount) {
        return 0.7619392f;
    }

    @Override
    public int getRequestedOrientation() {
        // Always reports portrait. This override only reports the orientation; it does not request
        // it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPage("bybhpbo");
    }


    @Override
    public void onPrivacyAgreed() {
        // Runs once the privacy agreement is accepted; loadSplash then starts SDK init and login,
        // and the splash ad is loaded only once login has succeeded.
        loadSplash(true);
        logPage("axobf");
    }

    @Override
    public void onSplashResult(boolean success) {
    }

    @Override
    public void onLoadFlowDone() {
    }
}
