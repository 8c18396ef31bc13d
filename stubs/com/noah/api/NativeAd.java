// Stand-in for the Noah ad SDK (com.noah) (not served): com.noah.api.NativeAd
package com.noah.api;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad. The stand-in holds placeholder assets and shows a placeholder view.
 */
public class NativeAd extends NoahAd {
    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    /** No download info in the stand-in: the callback gets null. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        if (callback != null) {
            callback.onDownloadApkInfo(null);
        }
    }

    /** A placeholder view; reports the show to the interaction listener. */
    public View getView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("AD");
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(x -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
        }
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
    }

    public interface DownloadApkInfoCallback {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    public static class NativeAssets {
        public String getDescription() {
            return "";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "";
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return new ArrayList<>();
        }

        public int getCreateType() {
            return 0;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
