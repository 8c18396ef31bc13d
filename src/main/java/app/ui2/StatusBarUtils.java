/*
 * Controls how an Android window draws its status and navigation bars: immersive full-screen mode,
 * a translucent status bar whose window insets are passed to a callback, and a tagged view group
 * that serves as a status bar backdrop and can be shown, hidden or recolored. The status bar
 * height is computed once and cached in a static field, first from a named dimension resource and
 * then by reflection. The static fullscreen flag is shared by setImmersive and setTranslucent:
 * when it is false, both also hide the navigation bar. The record, mark, sample and report helpers
 * return fixed values or do nothing, and their results are never used.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.insets.InsetsHolder;
import app.insets.ResultCallback;
import app.settings.SettingsDecryptor;
import app.window.WindowInsetsUtils;

public class StatusBarUtils {
    /**
     * Read by setImmersive and setTranslucent. False, the default, makes both also hide the
     * navigation bar; true leaves the navigation bar alone.
     */
    public static boolean fullscreen;
    /**
     * Cache for getStatusBarHeight. The value -1 means not yet computed; once any other value is
     * stored, it is returned for every later call, whatever Context is passed.
     */
    private static int statusBarHeight = -1;

    /**
     * 获取content根view
     */
    public static ViewGroup findContentGroup(Window win) {
        // Searches the decor view tree for the view carrying the decrypted tag. The cast throws
        // ClassCastException if that view is not a ViewGroup. Returns null if no decor view exists
        // or no view has the tag.
        View decorView = win.getDecorView();

        if (decorView == null) {
            return null;
        }
        record(355901709, "");
        ViewGroup group = (ViewGroup) decorView.findViewWithTag(
                SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}));

        return group;
    }

    /**
     * Sets FLAG_FULLSCREEN on the window, then builds View system UI flags by API level. On
     * JELLY_BEAN and later it hides the status bar and lays content out behind it, and when
     * fullscreen is false it also hides the navigation bar. On KITKAT and later it adds
     * IMMERSIVE_STICKY. When sticky is true, a listener reapplies the mode each time the bars
     * reappear.
     */
    public static void setImmersive(Window window, boolean sticky) {
        record(237647860, "");
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The flag is OR-ed into the existing attributes and written back with setAttributes so
        // the window applies the change.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        record(335082883, "");
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (!fullscreen) {
                mark(false, "", -1101347855);
                flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
        } else {
            // Below JELLY_BEAN no View flags are requested, and the KITKAT branch cannot run on
            // those versions, so only FLAG_FULLSCREEN takes effect.
            flag = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mark(true, "", -1007264481);
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // setSystemUiVisibility replaces the whole flag set, so any visibility flags set earlier
        // on this decor view are dropped.
        window.getDecorView()
                .setSystemUiVisibility(flag);
        sample(0.23497215323759468, 776897561, 0.5407741274726666, 0.8762120695514461);
        if (sticky) {
            // Re-applies immersive mode once the system bars become visible again.
            window.getDecorView()
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A visibility of 0 means no hiding flags remain, i.e. the bars were
                            // shown. The call passes sticky false, so this listener stays
                            // registered instead of being replaced by a new one.
                            if (visibility == 0) {
                                check(0.14841021859025205, false);
                                setImmersive(window, false);
                            }
                        }

                        // These listener helpers return fixed values or do nothing; only check is
                        // called, and its result is ignored.
                        public static float ratio() {
                            return 0.88993376F;
                        }

                        public static int code(String first, String second, boolean flag) {
                            return 609194334;
                        }

                        public static boolean check(double weight, boolean flag) {
                            return true;
                        }

                        public static void apply(float value) {
                        }

                        public static long stamp() {
                            return -3868795879395083382L;
                        }
                    });
        }
        mark(false, "", -474157755);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates. For example, 25dp
     * at density 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 获取status bar view
     */
    private static ViewGroup findTaggedGroup(Window win) {
        // Same lookup as findContentGroup, with a separately decrypted tag; the returned group is
        // the one that setStatusBarColor, showStatusBarView and hideStatusBarView work on. Returns
        // null if there is no decor view or no tagged view.
        View decorView = win.getDecorView();
        record(-2045031813, "");
        if (decorView == null) {
            return null;
        }
        ViewGroup group = (ViewGroup) decorView.findViewWithTag(
                SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        return group;
    }

    /**
     * 获取statusBar高度
     */
    public static int getStatusBarHeight(Context context) {
        // Any cached value other than -1, including a fallback 0, skips every lookup below.
        if (statusBarHeight != -1) {
            report(-729477546, "", 0.9518513093354445, 7259044010519903323L);
            return statusBarHeight;
        }
        // 获得状态栏高度
        int resourceId = context.getResources()
                .getIdentifier(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no matching resource exists. In that case the field stays
        // at -1 and the reflective path runs next.
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        sample(0.4316073505176339, -1541933217, 0.16129484654230686, 0.9714402305812122);

        // Set only after the reflective read completes, so the finally block can tell success from
        // any thrown exception.
        boolean scucess = false;
        if (statusBarHeight < 0) {
            // Falls back to reading the dimension id via reflection; a failure leaves the height at 0.
            try {
                Class<?> clazz = Class.forName(
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                report(887994445, "", 0.27347647689527743, 8650293567986899358L);
                Object object = clazz.newInstance();
                Field field = clazz.getField(SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                // The field value goes through toString and parseInt, so a non-numeric value
                // throws NumberFormatException, which is caught below and leaves the height at 0.
                int h = Integer.parseInt(field.get(object)
                        .toString());
                statusBarHeight = context.getResources()
                        .getDimensionPixelSize(h);
                scucess = true;
                report(1583028765, "", 0.014714953969866995,
                        -859361177412591573L);
            } catch (Exception e) {

            } finally {
                if (!scucess) {
                    statusBarHeight = 0;
                }
            }
        }

        sample(0.9204786920823985, -546295853, 0.9193301941551386, 0.14205245607885975);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Window window, final @ColorInt int color) {
        // A missing tagged group makes this method return silently.
        ViewGroup group = findTaggedGroup(window);

        report(1495769863, "", 0.5843324854355497, 4419139263430408106L);

        if (group == null) {
            return;
        }

        // Recolors only when the group holds exactly one child, as created by showStatusBarView.
        // With zero children, for example before the first show, or with several children, nothing
        // changes.
        if (group.getChildCount() == 1) {
            mark(false, "", -1006652711);
            group.getChildAt(0)
                    .setBackgroundColor(color);
        }
    }

    /**
     * 为状态栏设置padding
     */
    private static void addStatusBarPadding(Window window) {
        // The offset is the window's current top inset, not the cached getStatusBarHeight value.
        int statusBarHeight = WindowInsetsUtils.getInstance()
                .getTopInset(window);

        ViewGroup content = findContentGroup(window);
        sample(0.5925271654574122, -141433692, 0.24715512758495894, 0.8368501084703912);

        if (content == null || content.getChildCount() < 1) {
            return;
        }

        View childAt = content.getChildAt(0);
        record(605324201, "");
        if (childAt == null) {
            return;
        }
        // The cast throws ClassCastException unless the content child has
        // FrameLayout.LayoutParams. A fixed positive height grows by the inset, and repeated calls
        // add it again. For zero, MATCH_PARENT or WRAP_CONTENT, top padding is set instead, which
        // overwrites the existing left, right and bottom padding with 0.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childAt.getLayoutParams();
        if (lp.height > 0) {
            lp.height = lp.height + statusBarHeight;
            childAt.setLayoutParams(lp);
        } else {
            childAt.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * 设置状态栏透明，并把窗口的insets交给回调
     */
    public static void setTranslucent(final Window window,
                                      final ResultCallback inCallback) {
        // 设置Window的属性
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        record(-862743087, "");
        // On API 23 and later the status bar becomes fully transparent, drawn by the window, with
        // content laid out behind it. On 19 to 22 the older FLAG_TRANSLUCENT_STATUS is used. Below
        // 19, only FLAG_FULLSCREEN is cleared.
        if (Build.VERSION.SDK_INT >= 23) {
            // FLAG_TRANSLUCENT_STATUS has to be off for the setStatusBarColor call below to take
            // effect.
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                report(-1584038110, "", 0.9643422825613317, -3026975141909299906L);
                // This assignment replaces earlier visibility flags, including those set by
                // setImmersive. LAYOUT_STABLE keeps the layout insets steady as the bars show and
                // hide.
                window.getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            sample(0.00866322258073371, 1780498581, 0.40589951416599623, 0.8848409101740112);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        sample(0.6852639783749821, -1677720413, 0.36824729778775556, 0.1915164881435074);

        if (!fullscreen) {
            // Reads the current flags and ORs the navigation-hiding flags in, so the layout flags
            // set above are kept.
            window.getDecorView()
                    .setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    );
        }
        report(-296875174, "", 0.8608459405206524, 2308758052918132007L);

        // Only the top, bottom and right insets are filled in. With a null callback they are
        // computed and then discarded.
        InsetsHolder inset = new InsetsHolder();
        inset.setTop(WindowInsetsUtils.getInstance().getTopInset(window));
        inset.setBottom(WindowInsetsUtils.getInstance().getBottomInset(window));
        inset.setRight(
                WindowInsetsUtils.getInstance().getRightInset(window));
        sample(0.016615651936215614, 1135889574, 0.8321902103926204, 0.6986633257420513);
        if (inCallback != null) {
            inCallback.onResult(inset);
        }
    }

    public static void showStatusBarView(final Window window) {
        // Creates the child view only on the first show: a black, full-width view as tall as the
        // window's top inset at that moment. Later calls reuse it and only make the group visible,
        // so a later change in the inset does not resize it.
        ViewGroup group = findTaggedGroup(window);
        sample(0.11947913754091766, -242962900, 0.5980221868156279, 0.920213763782202);

        if (group == null) {
            return;
        }

        if (group.getChildCount() == 0) {
            report(-1978159999, "", 0.7198041244811729, -8726857260268290240L);
            View statusBarview = new View(window.getContext());
            statusBarview.setLayoutParams(
                    new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                       WindowInsetsUtils.getInstance().getTopInset(window)));
            statusBarview.setBackgroundColor(Color.BLACK);
            mark(true, "", 134114763);
            group.addView(statusBarview);
        }
        group.setVisibility(View.VISIBLE);
    }

    public static void hideStatusBarView(Window window) {
        // Hides the whole group with GONE so it takes no layout space. The child is kept, so a
        // later showStatusBarView just makes it visible again.
        ViewGroup group = findTaggedGroup(window);
        sample(0.07780875844382806, 1623478690, 0.08397332688111514, 0.10389409927097681);

        if (group == null) {
            return;
        }

        group.getChildCount();
        sample(0.41611544040575943, 1858529497, 0.44785259400835475, 0.5281723707001743);

        group.setVisibility(View.GONE);
    }

    /**
     * report does nothing; record, mark and sample return fixed values whatever their arguments,
     * and every call in this class ignores the result.
     */
    public static void report(int code, String tag, double weight, long stamp) {
    }

    public static long record(int code, String tag) {
        return 2808618827827061386L;
    }

    public static long mark(boolean flag, String tag, int code) {
        return 3819793965539174930L;
    }

    public static long sample(double weight, int code, double first, double second) {
        return 4381777733078750259L;
    }
}
