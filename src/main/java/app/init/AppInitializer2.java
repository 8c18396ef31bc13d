package app.init;

import android.app.Application;

import appconfig.AppConfig;

/**
 * Interface for application initialization modules.
 */
public interface AppInitializer2 {

    /**
     * Initializes the module for the given application.
     *
     * @param context the application context
     * @param config  the application configuration
     */
    void initialize(Application context, AppConfig config);
}
