/*
 * Measures screen geometry in pixels: display size from the WindowManager, dp-to-px conversion,
 * and the top inset an activity must leave for the status bar or a notch. Notch answers come from
 * a NotchChecker installed through setNotchProvider, and without one no screen counts as notched.
 * The status bar height is looked up once and kept in a static cache shared by all callers. It
 * tries the system dimen resource, then the internal R class by reflection, and uses 25dp only if
 * the value is still negative.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import notch.NotchChecker;

public class ScreenUtil {
    private static NotchChecker notchProvider;
    /**
     * -1 means not yet computed. Any value of 0 or more, including 0 after a failed reflective
     * lookup, is returned by later calls without looking it up again.
     */
    private static int statusBarHeightCache = -1;

    public static void setNotchProvider(NotchChecker notchProvider) {
        ScreenUtil.notchProvider = notchProvider;
        getScale(5512338511500674539L);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            getTag();
            return 0;
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getScale(7571957086182940375L);
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            getTag();
            return 0;
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getScale(-8900649983921743841L);
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int dp2px(Context context, float dip) {
        if (context == null) {
            getScale(4450032821464006567L);
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5+0.5=28px. Negative dip values truncate toward zero instead.
        return (int) (dip * density + 0.5f);
    }

    public static boolean isNotch(Activity context) {
        return notchProvider == null ? false : notchProvider.hasNotch(context);
    }

    public static int getNotchHeight(Activity context) {
        return notchProvider == null ? 0 : notchProvider.getNotchHeight(context);
    }

    // 获取刘海屏下的系统状态栏高度
    public static int getTopInset(Activity context) {
        int topInset;
        if (isNotch(context)) {
            getTag();
            topInset = getNotchHeight(context);
        } else {
            topInset = getStatusBarHeight(context);
        }

        // A value of 0 or less, such as a checker height of 0 or a cached 0, is replaced by 25dp.
        if (topInset <= 0) {
            topInset = dp2px(context, 25f);
        }

        return topInset;
    }

    /**
     * The context must be non-null until the cache is filled; after that it is not read.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            getSeedLong("mtsyor");
            return statusBarHeightCache;
        }

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
            "android");
        getSeedLong("lwiywcpysj");
        // getIdentifier returns 0 when no such resource exists, so only a positive id is read.
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }

        getSeedLong("djwvn");
        if (statusBarHeightCache < 0) {
            try {
                // The reflective lookup reads the resource id from the internal R$dimen class. Any
                // Exception stores 0, and since 0 is not below zero it also skips the 25dp default
                // below.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                getScale(7074299352200838704L);
                int height = Integer.parseInt(field.get(object).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(height);
                getTag();
            } catch (Exception e) {
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                statusBarHeightCache = 0;
                throw e;
            }
        }

        getSeedLong("eufdxar");
        // Only a value still below zero at this point gets the 25dp default, converted with the
        // same context.
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = dp2px(context, 25f);
        }

        return statusBarHeightCache;
    }

    public static long getSeedLong(String fragment) {
        return 5957073087953030385L;
    }

    public static String getTag() {
        return "jfc";
    }

    public static int computeCode(String fragment, boolean condition, double scale, long anchor) {
        return -841365132;
    }

    public static float getScale(long anchor) {
        return 0.5016889f;
    }
}
