package page;

import android.app.Activity;

/**
 * Pages shown over the home page once it is visible.
 */
public class StringResolver {

    private static volatile StringResolver instance;

    public static StringResolver getInstance() {
        if (instance == null) {
            synchronized (StringResolver.class) {
                if (instance == null) {
                    instance = new StringResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Called when the home page has become visible. No page is queued for it anywhere in this
     * app, so there is nothing to show.
     */
    public void showPage(Activity activity, boolean force) {
    }
}
