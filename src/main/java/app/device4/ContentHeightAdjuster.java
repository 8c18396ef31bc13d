/*
 * Shrinks an activity's content view when the visible window area becomes much shorter than the
 * content, such as when a soft keyboard opens, and restores it when the gap closes. attach builds
 * an instance that hooks a global-layout listener on the first child of android.R.id.content. On
 * each layout, the listener compares the content height with the window's visible frame and writes
 * a fixed height or MATCH_PARENT into that child's layout params. Callers should call release to
 * remove the listener.
 */
package app.device4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ContentHeightAdjuster {

    private final static String statusBarHeightName = "status_bar_height";
    private final static String navigationBarHeightName = "navigation_bar_height";
    private final static String navigationBarWidthName = "navigation_bar_width";

    private int statusBarHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The last visible height handled. It starts at 0, so the first layout pass is always
     * processed, and later passes do work only when the visible height changes.
     */
    private int previousVisibleHeight = 0;
    private FrameLayout.LayoutParams contentParams;
    private View contentView;
    private int baseHeight = 0;

    /**
     * Requires the activity's content view to be set already. If the content FrameLayout has no
     * child, no listener is attached and the instance does nothing.
     */
    private ContentHeightAdjuster(Activity activity) {

        // getDimensionByName throws if the system has no status_bar_height dimension, so
        // construction would fail there.
        statusBarHeight = getStatusBarHeight(activity);

        // 获取activity的根视图
        final FrameLayout rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        // 获取根视图内容视图的实例
        contentView = rootLayout.getChildAt(0);
        if (contentView == null) {
            return;
        }

        // 给内容视图绑定一个布局改变监听器

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The listener captures rootLayout and activity, keeping the activity reachable until
        // release removes it.
        layoutListener = () -> onGlobalLayout(rootLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 获取底部导航栏高度
     */
    private static int getNavigationBarHeight(Activity activity) {
        // Returns 0 when hasNavigationBar finds no gap between the real and app display sizes.
        int height = 0;
        if (hasNavigationBar(activity)) {
            height = getDimensionByName(activity, navigationBarHeightName);
        }
        return height;
    }

    /**
     * 界面是否有底部虚拟键
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        // Below KitKat the real metrics are never filled, so they stay 0, the differences are
        // negative, and the result is false.
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // Any extra real height or width counts as a bar. For example, a real height of 2340
        // against an app height of 2214 leaves 126, which returns true.
        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }


    /**
     * 获取内容视图的可见高度
     */
    private int getVisibleHeight() {
        // The visible frame is the window area not covered by system UI or the soft keyboard, in
        // screen coordinates.
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }


    /**
     * 获取内容视图的可见宽度
     */
    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }


    /**
     * getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws instead
     * of returning 0.
     */
    private static int getDimensionByName(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    private void onGlobalLayout(FrameLayout rootLayout, Activity activity) {

        int rootLayoutHeight = rootLayout.getRootView().getHeight();

        int contentHeight = rootLayout.getHeight();
        // 获取内容视图实际可见高度
        int visibleHeight = getVisibleHeight();
        // The guard also stops the loop where requestLayout from setContentHeight triggers another
        // global layout with an unchanged visible height.
        if (visibleHeight != previousVisibleHeight) {
            previousVisibleHeight = visibleHeight;
            // The gap between the content's laid-out height and the visible frame height, for
            // example 2000 - 1200 = 800.
            int diffHeight = contentHeight - visibleHeight;
            // In multi-window mode any positive gap shrinks the content to the visible height,
            // because the window itself is smaller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && activity.isInMultiWindowMode()) {
                if (diffHeight > 0) {
                    setContentHeight(contentHeight - diffHeight);
                } else {
                    setContentHeight(-1);
                }
            } else {
                // In full screen, only a gap above a quarter of the content height counts as an
                // overlay. With contentHeight 2000 the threshold is 500, so a gap of 800 shrinks
                // the content and a gap of 100 does not.
                if (diffHeight > (contentHeight >> 2)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // On KitKat and above, the status bar height is added. With 2000, 800 and
                        // a 60 px bar, the content becomes 1260.
                        setContentHeight(contentHeight - diffHeight + statusBarHeight);
                    } else {
                        setContentHeight(contentHeight - diffHeight);
                    }
                } else {
                    // -1 is MATCH_PARENT, returning the content to full height.
                    setContentHeight(-1);
                }
            }
        }
    }

    /**
     * The only way to create an instance; keep the returned object to call release later.
     */
    public static ContentHeightAdjuster attach(Activity activity) {
        return new ContentHeightAdjuster(activity);
    }

    private void setContentHeight(int height) {
        // Skips requestLayout when the height is already set, avoiding a needless layout pass.
        if (contentParams.height != height) {
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarHeightName);
    }

    private static int getNavigationBarWidth(Activity activity) {
        int width = 0;
        if (hasNavigationBar(activity)) {
            width = getDimensionByName(activity, navigationBarWidthName);
        }
        return width;
    }

    /**
     * Any exception during removal is swallowed, so repeated or late calls don't throw.
     */
    public void release() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            return;
        }
    }
}
