/*
 * Adds native-ad binding to app.feed.NativeAdRegistrar. registerViewForInteraction wires the
 * click, creative and direct-download view lists inside a ViewGroup to the SDK's TTNativeAd
 * interaction listener and a mediation view binder. render draws the ad, and setAdListener
 * receives error, show and click events on the main thread.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder extends app.feed.NativeAdRegistrar {
    void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder viewBinder);
    void render();

    void setAdListener(NativeAdListener nativeAdListener);
    public interface NativeAdListener {
        @MainThread
        void onError(int code, String title);

        /**
         * onAdShow is generic, so the shown ad arrives as whatever type T the caller infers.
         */
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onAdClicked();
    }
}
