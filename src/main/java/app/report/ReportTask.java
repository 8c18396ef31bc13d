package app.report;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one data report on its own thread and stores the answer as the reporter's last result,
 * which DataReporterImpl.report is polling for.
 */
public class ReportTask implements Runnable {
    private final DataReporterImpl reporter;
    private final DataReportRequest request;

    public ReportTask(DataReporterImpl reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportService service = DataReporterImpl.getDataService(reporter);
            DataReportResult result = service.reportData(request);
            DataReporterImpl.setLastResult(result != null ? result : new DataReportResult());
        } catch (Throwable e) {
            // A failed call still ends the wait, with an unsuccessful result.
            DataReporterImpl.setLastResult(new DataReportResult());
        }
    }
}
