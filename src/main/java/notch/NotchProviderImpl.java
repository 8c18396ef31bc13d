package notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 通过系统的 DisplayCutout（Android 9 及以上）判断刘海屏；更低版本视为没有刘海。
 */
public class NotchProviderImpl implements NotchChecker {

    @Override
    public boolean hasNotch(Activity activity) {
        return getCutout(activity) != null;
    }

    @Override
    public int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * Null when the window is not attached yet, the system is below Android 9 or there is no cutout.
     */
    private DisplayCutout getCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        View decorView = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        WindowInsets insets = decorView == null ? null : decorView.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
