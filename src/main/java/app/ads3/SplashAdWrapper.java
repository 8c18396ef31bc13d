/*
 * Shows a splash ad inside a caller-supplied container and maps the SplashAdView callbacks onto
 * the caller's BannerAdListener. The constructor passes loadSplash as false, so no splash cache
 * manager is fetched. It then creates the report builder and an AdLoader from the source ad id.
 * Each loadInto checks the container, builds a new SplashAdView with the loader and shows it. When
 * the ad loads, the view replaces the container's children. Timeouts, clicks, skips, failures and
 * shows are forwarded to the listener. destroy releases only the most recently built view.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.bridge.BannerAd2;

import app.splash.SplashAdView;
import app.splash.SplashAdViewListener;

import vivo.model.AdError2;
import app.loader.AdLoader;

import app.settings.SettingsDecryptor;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

/**
 * 维沃的开屏广告类型
 */
public class SplashAdWrapper extends BaseAdapter2 implements BannerAd2 {
    /**
     * Replaced on every loadInto, so it refers only to the latest view.
     */
    private SplashAdView adView;
    private AdLoader adLoader;

    public SplashAdWrapper(AdParams adsInfo, AdInfo sourceInfo, Activity activity) {
        super(adsInfo, sourceInfo, activity,false);
        placeholderRatio(460999471);
        // Must be assigned before any report, since the base class reads request when it computes
        // load seconds.
        super.request= AdReportBuilder.create(adsInfo,1,getSourceInfo());
        initLoader();
    }

    private void initLoader(){
        // Runs after super(), so getSourceInfo already returns the constructor's sourceInfo.
        AdLoader.Builder builder =new AdLoader.Builder(getSourceInfo().getAdId());
        placeholderValue();
        builder.setTimeout(5000);//增加超时设置
        String dplUrl = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        String dplAppName = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(dplUrl,dplAppName));
        builder.setLoadType(1);
        adLoader=builder.build();
        placeholderValue();
    }

    /**
     * 供内部类读取广告实例
     *
     * @return the ad view
     */
    public static SplashAdView getAdView(SplashAdWrapper loader) {
        return loader.adView;
    }
    /**
     * 销毁广告实例
     */
    @Override
    public void destroy() {
        // Destroys only the current view; a view built by an earlier loadInto is not tracked.
        if(adView!=null){
            placeholderText(0.11750914064666695);
            adView.destroy();
        }
    }


    @Override
    public void attach(ViewGroup bannerContainer, @NonNull BannerAdListener listener) {
        // attach is loadInto with isDeviceExt set to false.
        loadInto(bannerContainer,listener,false);
        logNoop("", 1680125461);
    }

    @Override
    public void loadInto(ViewGroup bannerContainer, @NonNull BannerAdListener listener, boolean isDeviceExt) {
        // A missing container and a container that is not VISIBLE both report code 2100 and return
        // before any view is created.
        if(bannerContainer==null){
            listener.onError(2100, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderRatio(-688293694);
            return;
        }

        if(bannerContainer.getVisibility()!=View.VISIBLE){
            placeholderValue();
            listener.onError(2100, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        placeholderValue();
        adView = new SplashAdView(getActivity(), new SplashAdViewListener() {

            @Override
            public void onAdLoaded(@NonNull View bannerView) {
                // The container is cleared first so that it holds only the ad view.
                bannerContainer.removeAllViews();
                release();
                bannerContainer.addView(bannerView);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                release();
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                release();
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                release();
            }

            @Override
            public void onAdFailed(@NonNull AdError2 adError) {
                // A failure is only forwarded; the container is left as it was.
                listener.onError(adError.getCode(),adError.getMessage());
                getStatus();
            }

            @Override
            public void onAdShow() {
                // The price is read from adView when the show happens and passed on as a string.
                listener.onAdShow(getSourceInfo().getAdId(), adView.getPrice() + "");
                getStatus();
            }
            public static void release() {
            }
            public static int getStatus() {
                return -1944203469;
            }
        }, adLoader);
        placeholderRatio(806394667);
        adView.show();
    }

    public static void logNoop(String message, int code) {
    }

    /**
     * These helpers return fixed values and ignore their arguments.
     */
    public static double placeholderRatio(int code) {
        return 0.41670642962353266;
    }

    public static String placeholderText(double value) {
        return "";
    }

    public static double placeholderValue() {
        return 0.21745100309769172;
    }
}
