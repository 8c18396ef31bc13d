/*
 * Reports system-bar insets in pixels for a window. The decor view's root insets are preferred;
 * otherwise the status-bar and navigation-bar dimension resources of the platform are used.
 */
package app.window;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 读取窗口被系统栏占用的尺寸（px）：窗口已有 insets 时用它，否则按系统的状态栏 / 导航栏高度估算。
 */
public final class WindowInsetsUtils {

    private static final WindowInsetsUtils INSTANCE = new WindowInsetsUtils();

    private WindowInsetsUtils() {
    }

    public static WindowInsetsUtils getInstance() {
        return INSTANCE;
    }

    public int getTopInset(Window window) {
        Insets insets = systemBars(window);
        // For a null window, or a decor view not yet attached, root insets are null and the
        // status-bar resource height is used instead.
        return insets != null ? insets.top : systemDimen("status_bar_height");
    }

    public int getBottomInset(Window window) {
        Insets insets = systemBars(window);
        return insets != null ? insets.bottom : systemDimen("navigation_bar_height");
    }

    public int getRightInset(Window window) {
        Insets insets = systemBars(window);
        // There is no right-side fallback, so without insets this returns 0.
        return insets != null ? insets.right : 0;
    }

    private Insets systemBars(Window window) {
        if (window == null) {
            return null;
        }
        View decor = window.getDecorView();
        WindowInsetsCompat compat = ViewCompat.getRootWindowInsets(decor);
        return compat == null ? null : compat.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    private int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a 0 inset.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
