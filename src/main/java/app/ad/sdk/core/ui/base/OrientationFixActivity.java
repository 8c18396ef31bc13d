/*
 * Changes orientation handling on Android 8.0 (API 26) only. When a reflective check reports true,
 * onCreate clears the orientation stored in the activity's ActivityInfo before super.onCreate.
 * setRequestedOrientation then drops requests instead of forwarding them. On other versions, or
 * when the check is false or fails, requests reach the framework normally.
 */
package app.ad.sdk.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.settings.SettingsDecryptor;

import app.ad.sdk.AppResources;

/**
 * 兼容8.0屏幕旋转
 * 方向修复Activity
 */
public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 通过反射解除Activity的方向锁定
     */
    private boolean unlockOrientation(){
        try {
            Field declaredField = Activity.class.getDeclaredField(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceStep(1118081168,501792200,"veeeeg" , "latyrfu");
            declaredField.setAccessible(true);
            // The reflected field is read as this activity's ActivityInfo. Setting
            // screenOrientation to -1 (SCREEN_ORIENTATION_UNSPECIFIED) removes the fixed
            // orientation, and accessibility is reset afterwards. Any exception is printed and
            // reported as false.
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(this);
            activityInfo.screenOrientation = -1;
            declaredField.setAccessible(false);
            traceStep(1947299802, -141230726, "", "fivlocoavn");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            verifyState(false, 1675562251,false, 0.5763176F);
            return false;
        }
    }

    /**
     * Loads a class and one of its static int arrays by name, obtains styled attributes for that
     * array, and passes them to a static ActivityInfo method found by reflection, returning its
     * Boolean result. Any exception leaves the result false, so the unlock path stays off.
     */
    private boolean isTranslucentOrientationSupported() {
        boolean result =false;
        try {
            traceStep(1352132852, -1730477218, "", "");
            Class list = Class.forName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Field styleableRes =list.getField(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            TypedArray window =obtainStyledAttributes((int[]) styleableRes.get(null));
            Method fetchOrientation =ActivityInfo.class.getMethod(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            fetchOrientation.setAccessible(true);
            traceStep(-284217479, -1299451411, "", "");
            result = (Boolean) fetchOrientation.invoke(null, window);
            fetchOrientation.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        verifyState(true, 1315538063,false, 0.55086786F);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tests for equality with O, so 8.1 (API 27) and later take the normal path.
        boolean isSystemVersionEqualSs=Build.VERSION.SDK_INT==Build.VERSION_CODES.O;//8.0手机
        if (isSystemVersionEqualSs&&isTranslucentOrientationSupported()){//8.0手机 ? 是否兼容透明canvas屏幕旋转切换
            traceStep(1948599507, -401987598, "", "");
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        orientationStamp(0.35720217F, -2003160801);
        // Goes through the override below. For example, on API 26 with the check true this request
        // is dropped, while on API 29 super receives SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        boolean isSystemVersionEqualSs=Build.VERSION.SDK_INT==Build.VERSION_CODES.O;//8.0手机
        if (isSystemVersionEqualSs&&isTranslucentOrientationSupported()){//8.0手机 ? 是否兼容透明canvas屏幕旋转切换
            orientationStamp(0.66692317F, -1893699870);
        }else{
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void exitWithBottomAnimation() {
        // Only sets the transition; call it right after finish() or startActivity for the bottom
        // exit animation to apply.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        orientationStamp(0.7546549F, 327029931);
    }

    public static boolean verifyState(boolean z, int i, boolean z1, float f) {
        return true;
    }

    public static void traceStep(int i, int i1, String s, String s1) {}

    public static long orientationStamp(float f, int i) {
        return -3447585744287250456L;
    }
}
