// Stand-in for the Huawei Petal ads SDK (com.huawei.openalliance.ad) (not served): com.huawei.openalliance.ad.views.PPSSplashView
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/** A placeholder splash: loadAd reports loaded, then dismisses after the countdown. */
public class PPSSplashView extends FrameLayout {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSlotParam adSlotParam;
    private AdListener listener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xc6, 0x28, 0x28));
        TextView tv = new TextView(context);
        tv.setText("Ad");
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(-1, -1));
    }

    public void setAdSlotParam(AdSlotParam adSlotParam) {
        this.adSlotParam = adSlotParam;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never fetches an ad for the slot parameter and never calls onAdFailedToLoad. A
     * listener set after the post has run hears nothing. The SDK's view loads a real ad for the
     * slot, and that load can fail.
     */
    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                listener.onAdLoaded();
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            listener.onAdDismissed();
                        }
                    }
                }, SHOW_MILLIS);
            }
        });
    }

    public void destroyView() {
        destroyed = true;
    }
}
