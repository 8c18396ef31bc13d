/*
 * Declares a banner that is placed into a ViewGroup through attach or loadInto, with loadInto
 * taking an extra flag, and that reports to a BannerAdListener until destroy.
 */
package ads.bridge;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd2 {
    void destroy();

    void attach(ViewGroup viewGroup, @NonNull BannerAdListener bannerAdListener);

    void loadInto(ViewGroup viewGroup, @NonNull BannerAdListener bannerAdListener, boolean enabled);

    public interface BannerAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow(String adSlotId, String platformSlotId);

        @MainThread
        void onError(int code, String title);

        void onSkip();

        void onTimeout();
    }
}
