/*
 * Contract an ad module implements: it is initialised with an app id, given a container view, and
 * then requests, loads, shows and destroys ads described by an AdDialogBuilder, each call
 * reporting through the matching AdCallbacks listener. The on-prefixed methods each take a
 * listener for a single ad event such as show, click, skip, reward or failure.
 */
package app.config3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.reward2.AdDialogBuilder;
import app.reward2.RewardBuilder;
import callback.AdCallbacks;
import callback.RewardListener;

/**
 * 广告加载服务接口
 */
public interface AdLoader extends VersionedModule {
    @Override
    String getName();

    /**
     * Takes any Context, not only an Activity, despite the parameter name.
     */
    void initAd(Context activity, String appId, AdCallbacks.AdInitListener listener);

    void bindView(View container);

    void requestAd(AdDialogBuilder builder, AdCallbacks.AdRequestListener listener);

    /**
     * Splash loading alone takes an Activity, a code id and a RewardBuilder instead of an
     * AdDialogBuilder.
     */
    void loadSplashAd(Activity activity, String codeId, RewardBuilder builder, RewardListener listener);

    void loadAd(AdDialogBuilder builder, AdCallbacks.AdLoadListener listener);

    void showAd(AdDialogBuilder builder, AdCallbacks.AdShowListener listener);

    void destroyAd(AdDialogBuilder builder);

    void onAdShow2(AdDialogBuilder builder, AdCallbacks.AdEventListener listener);

    void onAdVideoComplete(AdDialogBuilder builder, AdCallbacks.AdRewardListener listener);

    void onAdClose2(AdDialogBuilder builder, AdCallbacks.AdShowListener listener);

    void onAdClick(AdDialogBuilder builder, AdCallbacks.AdEventListener listener);

    void onAdSkip(AdDialogBuilder builder, AdCallbacks.AdEventListener listener);

    void onAdLoad(AdDialogBuilder builder, AdCallbacks.AdEventListener listener);

    void onAdReward(AdDialogBuilder builder, AdCallbacks.AdRewardListener listener);

    void onAdFail(AdDialogBuilder builder, AdCallbacks.AdEventListener listener);
}
