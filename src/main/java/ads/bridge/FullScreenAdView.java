/*
 * Declares an ad view that is bound or inflated into a ViewGroup with a non-null listener and then
 * shown. bindView takes an extra flag, and the listener hears of show, click and error on the main
 * thread.
 */
package ads.bridge;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAdView {
    void bindView(ViewGroup viewGroup, @NonNull FullScreenAdListener fullScreenAdListener, boolean enabled);

    void inflate(ViewGroup viewGroup, @NonNull FullScreenAdListener fullScreenAdListener);

    void show();

    public interface FullScreenAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String title);
    }
}
