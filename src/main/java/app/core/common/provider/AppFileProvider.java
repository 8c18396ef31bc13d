/*
 * Extends the AndroidX FileProvider so that, when the system creates the provider, the application
 * object is registered with the service locator before the provider's own setup runs. The static
 * helpers ignore their arguments and return fixed values.
 */
package app.core.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.config3.ServiceLocator;

public class AppFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        // Hands the application to the service locator before the provider starts.
        ServiceLocator.getInstance().setApplication((Application) getContext().getApplicationContext());
        // The provider's startup result is returned unchanged, so registration happens even if
        // provider setup fails.
        return super.onCreate();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeFlags(float threshold, boolean enabled, double ratio) {
        return 1172562972;
    }

    public static String buildTag(long id, double ratio) {
        return "ukrphnkplk";
    }

    public static String buildLabel(boolean flagA, boolean flagB, float amount, double ratio) {
        return "lugywlu";
    }
}
