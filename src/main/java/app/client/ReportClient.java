package app.client;

import android.content.Context;

import app.report.DataReporter;
import app.report.DataReporterImpl;

/**
 * A reporter bound to one config name: hands out the shared DataReporter for it.
 */
public class ReportClient {
    private final Context context;
    private final String configName;

    public ReportClient(Context context, String configName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configName = configName;
    }

    public String getConfigName() {
        return configName;
    }

    public DataReporter getDataReporter() {
        return DataReporterImpl.getInstance(context, configName);
    }
}
