/*
 * Static factory that builds a new ReportClient on each call; the class itself cannot be
 * instantiated.
 */
package app.client;

import android.content.Context;

/**
 * Makes ReportClients.
 */
public final class ReportClientFactory {

    private ReportClientFactory() {
    }

    public static ReportClient create(Context context, String configName) {
        return new ReportClient(context, configName);
    }
}
