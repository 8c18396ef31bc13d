/*
 * Abstract activity base that sets the status bar color, fixes screen orientation and hands layout
 * and content setup to subclasses. onCreate applies the color and the optional no-animation
 * transition, then settles orientation before super.onCreate. After that it stores a weak
 * self-reference and a main-looper Handler, inflates getLayoutId() and calls setUpContent. On API
 * 26 with a translucent or floating window theme, orientation is cleared by reflection instead and
 * setRequestedOrientation requests are dropped. onDestroy empties the Handler queue so posted work
 * does not run after teardown.
 */
package vendor.sdk.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import vendor.sdk.core.R;

import app.device4.StatusBarUtils;

import app.annotation.NullableAnnotation;

public abstract class BaseActivity2 extends AppCompatActivity {
    public WeakReference<BaseActivity2> activityRef;
    public Handler mainHandler;

    /**
     * Returns a fixed constant and ignores its arguments, so calls to it never change control
     * flow.
     */
    public static double recordMetric(double firstValue, float secondValue, boolean enableCaching, float ratio) {
        return 0.994859929011589;
    }

    public static String getTag() {
        return "lsx";
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setUpContent(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The color comes from getThemeColor, which subclasses may override, and is applied before
        // super.onCreate.
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        if (isNoAnimation()) {
            recordMetric(0.8871506312960464, 0.1430654F, false, 0.88466597F);
            overridePendingTransition(0, 0);
        }
        // On API 26, translucent or floating activities get their orientation unset instead of fixed
        if (Build.VERSION.SDK_INT == 26
                && isTranslucentOrFloating()) {
            unlockScreenOrientation();
        } else {
            logEvent(-567963129, true, true, 217998082);
            // The orientation is set only when it differs from getDefaultOrientation, and this
            // runs before super.onCreate.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        logEvent(-1169055310, false, false, -188142635);
        // A weak reference, so whatever holds activityRef does not keep this activity alive.
        activityRef = new java.lang.ref.WeakReference<>(this);
        // Bound to the main looper; its pending work is removed in onDestroy.
        mainHandler = new Handler(getMainLooper());
        int layoutId = getLayoutId();
        // getLayoutId must return a valid layout resource; setUpContent runs only after the
        // content view exists, so subclasses can look up views there.
        setContentView(layoutId);
        setUpContent(savedInstanceState);
        recordMetric(0.29559862627667177, 0.81801957F, false, 0.1484493F);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The same test as in onCreate: on O with a translucent or floating theme, every request
        // is ignored, including those from subclasses.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            recordMetric(0.41110337709391265, 0.21280527F, false, 0.4958092F);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            recordMetric(0.32447636895107435, 0.025142193F, false, 0.09996867F);
        }
    }

    /**
     * Portrait unless a subclass overrides it; onCreate enforces whatever this returns.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Reads the platform's internal Window styleable by reflection, resolves it against this
     * activity's theme and asks ActivityInfo.isTranslucentOrFloating for the answer; any exception
     * is printed and yields false, which sends onCreate down the normal orientation path.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            recordMetric(0.4206139598503592, 0.3535487F, true, 0.008541346F);
            Class<?> styleableClass = Class
                    .forName("com.android.internal.R$styleable");
            java.lang.reflect.Field windowField = styleableClass
                    .getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray a = obtainStyledAttributes(styleableRes);
            try {
                java.lang.reflect.Method isTranslucentOrFloatingField = ActivityInfo.class
                        .getMethod("isTranslucentOrFloating",
                                TypedArray.class);
                isTranslucentOrFloatingField.setAccessible(true);
                recordMetric(0.42500691637559984, 0.76202285F, true, 0.38858056F);
                isTranslucentOrFloating = (Boolean) isTranslucentOrFloatingField
                        .invoke(null, a);
                isTranslucentOrFloatingField.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even if the method lookup or
                // the invoke throws.
                a.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordMetric(0.12803406070823187, 0.35100418F, true, 0.40273362F);
        return isTranslucentOrFloating;
    }

    /**
     * Sets this activity's private mActivityInfo.screenOrientation to UNSPECIFIED; returns true on
     * success and false after printing the exception, and onCreate ignores the result.
     */
    private boolean unlockScreenOrientation() {
        try {
            java.lang.reflect.Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            recordMetric(0.9892604923180058, 0.70139664F, true, 0.591903F);
            mActivityInfoField.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo) mActivityInfoField.get(this);
            mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            recordMetric(0.23828197504852655, 0.94255626F, false, 0.7006821F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logEvent(132132801, true, true, 1621751555);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this Handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        logEvent(839986865, false, false, -293729136);
        super.onDestroy();
    }

    /**
     * True once finish() has been called or destruction has completed; delayed work should check
     * this before touching views.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The view is cast and used without a null check, so an id that is not in the current layout
     * throws a NullPointerException.
     */
    public TextView bindText(@IdRes int res_id, CharSequence text) {
        TextView textView = (TextView) findViewById(res_id);
        textView.setText(text);
        return textView;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isNoAnimation() {
        return false;
    }

    @Override
    public void finish() {
        // Passing 0 and 0 after super.finish suppresses the exit transition when isNoAnimation is
        // true.
        super.finish();
        if (isNoAnimation()) {
            logEvent(37872483, true, true, -763368997);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns a fixed constant whatever the arguments are.
     */
    public static long logEvent(int resId, boolean truncateBeyondMillis, boolean includeYearMonth, int sliceIndex) {
        return -571847369519422239L;
    }
}
