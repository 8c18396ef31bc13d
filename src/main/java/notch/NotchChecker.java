/*
 * Contract for detecting a display notch and measuring its height for an activity.
 */
package notch;

import android.app.Activity;

/**
 * 刘海屏检测接口，由 ScreenUtil 持有。
 */
public interface NotchChecker {

    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
