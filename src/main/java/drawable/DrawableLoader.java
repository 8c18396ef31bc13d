/*
 * Loads a drawable resource, preferring AppCompatResources and falling back to ContextCompat or
 * ResourcesCompat when AppCompat fails. Both public entry points lead into loadDrawable:
 * getDrawable passes no theme, and getDrawableWithTheme uses one context for both roles. A missing
 * AppCompat class clears the shared appCompatAvailable flag, so every later call goes straight to
 * ResourcesCompat.
 */
package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
  /**
   * Volatile so a false written after NoClassDefFoundError on one thread is seen by the others;
   * nothing sets it back to true.
   */
  private static volatile boolean appCompatAvailable = true;

  private DrawableLoader() {
  }

  public static Drawable getDrawable(Context context, Context themeContext, @DrawableRes int id) {
    return loadDrawable(context, themeContext, id, null);
  }

  private static Drawable getDrawableFromResources(
      Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), id, theme);
  }

  private static Drawable loadDrawable(
      Context context, Context themeContext, @DrawableRes int id, @Nullable Resources.Theme theme) {
    try {
      if (appCompatAvailable) {
        return loadAppCompatDrawable(themeContext, id, theme);
      }
    } catch (
        // AppCompat not found.
        NoClassDefFoundError e) {
      appCompatAvailable = false;
    } catch (IllegalStateException e) {
      // Rethrow when both contexts belong to the same package; otherwise fall back to
      // ContextCompat with themeContext.
      if (context.getPackageName().equals(themeContext.getPackageName())) {
        throw e;
      }
      return ContextCompat.getDrawable(themeContext, id);
    } catch (Resources.NotFoundException e) {
      // Fall through to ResourcesCompat.
    }
    // Reached when AppCompat is unavailable or the resource was not found; with no theme given,
    // the theme of themeContext is used.
    if (theme == null) {
      theme = themeContext.getTheme();
    }
    return getDrawableFromResources(themeContext, id, theme);
  }

  private static Drawable loadAppCompatDrawable(
      Context themeContext, @DrawableRes int id, @Nullable Resources.Theme theme) {
    // Wraps themeContext only when a theme is given on API 21 or later; otherwise AppCompat
    // resolves against themeContext as it is.
    if (theme != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(themeContext, theme);
      // Copies the theme's resource configuration onto the wrapper so resources resolve with the
      // theme's qualifiers; this must happen before anything reads the wrapper's resources.
      wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
      themeContext = wrapper;
    }
    return AppCompatResources.getDrawable(themeContext, id);
  }

  /**
   * Loads a drawable with {@link AppCompatResources#getDrawable} while AppCompat is available,
   * falling back to {@link ResourcesCompat#getDrawable} otherwise.
   */
  public static Drawable getDrawableWithTheme(
      Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
    return loadDrawable(context, context, id, theme);
  }
}
