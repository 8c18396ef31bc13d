/*
 * Base activity whose onCreate fixes the screen orientation, lays the window out under a coloured
 * status bar, inflates the subclass layout and then pushes the toolbar, or the layout root, down
 * by the status bar height. Subclasses must supply getLayoutId and may override getStatusBarColor,
 * getScreenOrientation, getToolbarView and shouldApplyStatusPadding to change each of these steps.
 * For translucent activities on Android 8.0 it uses reflection on framework internals to clear the
 * orientation instead of setting it. The steps run in a fixed order: window feature, then super,
 * then window flags, then content, then padding.
 */
package cn.braretro.content.base_abstract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Activity 基类：统一状态栏、toolbar padding 等基础行为
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate after super; getStatusBarHeight dereferences it, so that method must not be
     * called before onCreate has run.
     */
    public WeakReference<BaseActivity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // On API 26 exactly, the platform rejects a fixed orientation for translucent or floating
        // activities, so the manifest orientation is cleared there instead of being forced.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockScreenOrientation();
        } else if (getRequestedOrientation() != getScreenOrientation()) {
            setRequestedOrientation(getScreenOrientation());
        }
        Window window = getWindow();
        // These flags let content lay out under the status bar, which is why applyStatusBarPadding
        // adds the bar height back later.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent-status flag must be cleared and the system-bar-background flag set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        // The layout is inflated before the padding step because that step looks views up by id.
        setContentView(getLayoutId());
        // 子类可在返回 true 时对 toolbar appBar 额外添加 statusBar 高度 padding
        applyStatusBarPadding();
    }

    /**
     * 子类可覆盖此方法，返回 true 表示对 toolbar appBar 额外添加 statusBar 高度 padding
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 内部方法：根据 shouldApplyStatusPadding 决定是否为 toolbar appBar 添加 statusBar 高度 padding
     */
    private void applyStatusBarPadding() {
        // Falls back to the first child of the content frame when no toolbar id is found, but only
        // if that child is a ViewGroup. The bar height is added to the existing padding, e.g. a
        // top padding of 8px with a 63px bar becomes 71px.
        if (!shouldApplyStatusPadding()) return;
        View toolbar = getToolbarView();
        if (toolbar == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View root = contentView.getChildAt(0);
                if (root instanceof ViewGroup) {
                    toolbar = root;
                }
            }
        }
        if (toolbar == null) return;
        int paddingTop = toolbar.getPaddingTop() + getStatusBarHeight();
        // Start and end are kept rather than left and right, so right-to-left layouts keep their
        // side padding.
        toolbar.setPadding(toolbar.getPaddingStart(), paddingTop, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * Returns null when the layout has no ll_toolbar, which triggers the content-root fallback in
     * applyStatusBarPadding.
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }


    /**
     * Transparent by default, so the content drawn under the status bar shows through.
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    /**
     * If the utility reports zero or a negative height, a 20dp value converted to pixels is used
     * instead.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        if (statusBarHeight <= 0) {
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return statusBarHeight;
    }


    /**
     * 返回期望的屏幕方向，默认竖屏
     */
    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against the current
     * theme and passes the result to the hidden ActivityInfo.isTranslucentOrFloating. Any
     * reflection failure yields false, so onCreate then forces the orientation. The TypedArray is
     * recycled in every path that obtained it.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        TypedArray typedArray = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            Field translucentWindow = clazz.getField("Window");
            int[] ints = (int[]) translucentWindow.get(null);
            typedArray = obtainStyledAttributes(ints);
            Method translucentStatusBar = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            translucentStatusBar.setAccessible(true);
            isTranslucent = (boolean) translucentStatusBar.invoke(null, typedArray);
            translucentStatusBar.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return isTranslucent;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the activity's private ActivityInfo copy; returns
     * true on success and false if the field cannot be reached.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void logMessage(String s) {
        getClass().getSimpleName();
        String.valueOf(s);
    }

    /**
     * Lets callbacks check whether the activity's UI may still be touched.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Returns null and sets nothing when the id is not in the current layout.
     */
    public TextView setTextById(@IdRes int id, CharSequence string) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(string);
        }
        return textView;
    }

}
