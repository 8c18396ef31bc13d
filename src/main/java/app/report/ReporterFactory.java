/*
 * Entry points that return a report client or the shared DataReporterImpl. Both return null when
 * no context is given, and getToken always returns null.
 */
package app.report;

import android.content.Context;

import app.client.ReportClient;
import app.client.ReportClientFactory;

public class ReporterFactory {

    public static ReportClient createReporter(Context mContext, String configName) {
        if (null != mContext) {
            return ReportClientFactory.create(mContext, configName);
        }
        return null;
    }

    /**
     * Delegates to the singleton, so configName only takes effect on the first call that creates
     * it.
     */
    public static DataReporter createDataReporter(Context mContext, String configName) {
        if (null != mContext) {
            return DataReporterImpl.getInstance(mContext, configName);
        }
        return null;
    }

    public static String getToken() {
        return null;
    }
}
