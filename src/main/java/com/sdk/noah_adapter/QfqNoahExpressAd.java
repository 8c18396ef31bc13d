/*
 * Wraps a Noah native ad as an express-style mediation native ad whose view is produced by Noah
 * itself. The constructor forwards Noah's shown and clicked events to the mediation callbacks.
 * render posts renderAd, which reports the bid win, fetches the view and signals success, and
 * onDestroy posts the release of that view and of the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import app.ads.bridge.MainExecutor;
import app.ads.bridge.NoahAdapterHelper;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final NoahAdapterHelper adWrapper;
    private final Context context;
    private final NativeAd nativeAd;
    /**
     * Null until renderAd runs, and null again after releaseView.
     */
    private View expressView;
    private final Handler mainHandler;

    public QfqNoahExpressAd(Context context,NoahAdapterHelper adWrapper, NativeAd nativeAd) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.adWrapper = adWrapper;
        this.nativeAd = nativeAd;

        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int action, Object extraInfo) {
            }

            @Override
            public void onDownloadStatusChanged(int status) {

            }
        });

    }

    @Override
    @Nullable
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainExecutor.postToMain(this::releaseView);
    }

    @Override
    public void render() {
        super.render();
        MainExecutor.postToMain(this::renderAd);
    }

    private void releaseView(){
        expressView = null;
        if (nativeAd != null){
            nativeAd.destroy();
        }

    }

    private void renderAd() {
        if (nativeAd != null) {
            if (adWrapper != null) {
                adWrapper.notifyBidWin(nativeAd);
            }
            // The stored context is cast to Activity, so it must be one or this throws
            // ClassCastException.
            expressView = nativeAd.getView((Activity) context);
            // Success is reported with a width and height of 0 and 0 rather than measured sizes.
            callRenderSuccess(0, 0);

        }
    }
}
