/*
 * Forwards dp conversion and screen width to ScreenUtil without change, so results match direct
 * ScreenUtil calls.
 */
package app.device4;

import android.content.Context;

import app.util.ScreenUtil;

/**
 * 屏幕宽度与 dp 换算，同 {@link ScreenUtil}。
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
