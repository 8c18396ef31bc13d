// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.core.api.Placeholder
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Main-thread posting and the plain view of the stand-in's placeholder ads. */
public final class Placeholder {
    /** Time a shown ad stays before it closes by itself. */
    public static final long SHOW_MILLIS = 3000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postLater(Runnable r) {
        MAIN.postDelayed(r, SHOW_MILLIS);
    }

    public static View view(Context context) {
        TextView tv = new TextView(context);
        tv.setText("Ad");
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
