// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.Placeholder
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/** Placeholder ads of the stand-in: a plain view and callbacks on the main thread. */
public final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Tag of the close button of a full-screen placeholder. */
    public static final String CLOSE_TAG = "placeholder_close";
    /** The SDK's error code of a request that no ad fills. */
    public static final int NO_FILL = 20001;
    private static final Set<String> withoutFill = new HashSet<>();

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

    /** A full-screen placeholder: the box with a close button at the top. */
    public static View fullScreen(Context context) {
        FrameLayout frame = (FrameLayout) view(context, "Ad");
        Button close = new Button(context);
        close.setText("关闭");
        close.setTag(CLOSE_TAG);
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        frame.setClickable(true);
        return frame;
    }

    /** Whether the ad network has no ad for a code id (every code has ads unless told). */
    public static synchronized boolean hasNoFill(String codeId) {
        return codeId != null && withoutFill.contains(codeId);
    }

    /** Tells the stand-in that a code id has no ads to fill (or has again); for tests. */
    public static synchronized void setNoFill(String codeId, boolean noFill) {
        if (noFill) {
            withoutFill.add(codeId);
        } else {
            withoutFill.remove(codeId);
        }
    }
}
