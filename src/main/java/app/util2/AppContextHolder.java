package app.util2;

import android.content.Context;

/**
 * Static holder for the application Context.
 */
public class AppContextHolder {
    private static Context appContext;

    /**
     * Sets the application context. Only the first non-null call takes effect.
     */
    public static void setContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Returns the stored application context, or null if not yet set.
     */
    public static Context getContext() {
        return appContext;
    }
}
