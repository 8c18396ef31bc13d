// Stand-in for the vivo ad SDK (not served): its reward video listener, under the package the app imports.
package vivo.reward;

import vivo.model.AdError2;

public interface VivoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(AdError2 adError);
}
