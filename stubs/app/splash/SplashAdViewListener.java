// Stand-in for the vivo ad SDK (not served): its splash ad listener, under the package the app imports.
package app.splash;

import android.view.View;

import androidx.annotation.NonNull;

import vivo.model.AdError2;

public interface SplashAdViewListener {
    void onAdLoaded(@NonNull View bannerView);

    void onAdTimeOver();

    void onAdClick();

    void onAdSkip();

    void onAdFailed(@NonNull AdError2 adError);

    void onAdShow();
}
