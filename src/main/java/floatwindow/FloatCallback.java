/*
 * Supplies a BaseAdChecker subclass whose onDisplay does nothing. When UserAssets is given an
 * instance of it, UserAssets forwards its ad-unit key checks and target checks to that instance.
 */
package floatwindow;

import app.ad.callback.BaseAdChecker;

public class FloatCallback extends BaseAdChecker {
    public static int code() {
        return -1211394559;
    }

    public static boolean check(long time, boolean flag) {
        return false;
    }

    public static void touch(boolean first, int count, double ratio, boolean second) {

    }

    public static long stamp(float value) {
        return -3759965850184405388L;
    }

    public static String label() {
        return "ohwcqxr";
    }

    @Override
    public void onDisplay() {

    }
}
