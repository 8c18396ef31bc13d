// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api) (not served): com.baidu.mobads.sdk.api.CpuAdView
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Map;

/** A placeholder content-union page: requestData shows a plain view and reports an impression. */
public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    /**
     * The app id, channel and request params are ignored in this stub: requestData shows a fixed
     * view and reports one content impression, where the Baidu SDK loads its content page over the
     * network.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface CpuAdViewInternalStatusListener {
        default void loadDataError(String msg) {
        }

        default void onAdClick() {
        }

        default void onAdImpression(String impressionAdNums) {
        }

        default void onContentClick() {
        }

        default void onContentImpression(String impressionContentNums) {
        }

        default void onExitLp() {
        }

        default void onLpContentStatus(Map<String, Object> status) {
        }
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                TextView tv = new TextView(getContext());
                tv.setText("Content");
                tv.setTextColor(Color.BLACK);
                tv.setBackgroundColor(Color.rgb(0xff, 0xf5, 0x9d));
                tv.setGravity(Gravity.CENTER);
                addView(tv, new LayoutParams(-1, -1));
                if (listener != null) {
                    listener.onContentImpression("1");
                }
            }
        });
    }

    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onDestroy() {
        removeAllViews();
    }
}
