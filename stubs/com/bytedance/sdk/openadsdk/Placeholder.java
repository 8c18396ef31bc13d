// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.Placeholder
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Placeholder ads of the stand-in: a plain view and callbacks on the main thread. */
public final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static View view(Context context, String text) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        frame.addView(tv, new FrameLayout.LayoutParams(-1, -1));
        return frame;
    }
}
