// Stand-in for the vivo ad SDK (not served): its reward video ad, under the package the app imports.
package vivo.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import vivo.model.VivoAdParams;

/** Loads report ready; show plays a placeholder: show, reward, close. */
public class VivoRewardAd {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final VivoAdListener listener;
    private boolean ready;

    public VivoRewardAd(Activity activity, VivoAdParams params, VivoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onAdReady();
                }
            }
        });
    }

    public int getPrice() {
        return 0;
    }

    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify();
                listener.onAdClose();
            }
        }, SHOW_MILLIS);
    }
}
