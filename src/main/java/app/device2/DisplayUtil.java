package app.device2;

import android.content.Context;

import app.util.ScreenUtil;

/**
 * 屏幕尺寸与 dp/px 换算，同 {@link ScreenUtil}。
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    /**
     * Rounds to the nearest dp, e.g. 150px at density 3 gives 50; a null context gives 0.
     */
    public static int px2dp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
