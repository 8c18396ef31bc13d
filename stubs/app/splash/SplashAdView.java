// Stand-in for the vivo ad SDK (not served): its splash ad, under the package the app imports.
package app.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.loader.AdLoader;

/**
 * show() loads a placeholder splash view and hands it over with onAdLoaded; once it is on
 * screen onAdShow fires, and the countdown ends it with onAdTimeOver.
 */
public class SplashAdView {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdViewListener listener;
    private boolean destroyed;

    public SplashAdView(Activity activity, SplashAdViewListener listener, AdLoader params) {
        this.activity = activity;
        this.listener = listener;
    }

    public int getPrice() {
        return 0;
    }

    public void show() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                TextView view = new TextView(activity);
                view.setText("Ad");
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0x41, 0x5a, 0xfc));
                view.setGravity(Gravity.CENTER);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick();
                    }
                });
                listener.onAdLoaded(view);
                listener.onAdShow();
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            listener.onAdTimeOver();
                        }
                    }
                }, SHOW_MILLIS);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
