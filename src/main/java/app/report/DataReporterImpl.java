/*
 * Process-wide reporter that sends log strings and report requests through two service objects
 * obtained from rpcFactory with one environment named by configName. report starts a ReportTask
 * thread and polls the static lastResult until it is set or the wait budget runs out. REPORT_LOCK
 * lets only one report wait at a time. logCollect encodes the JSON, sends it on the calling thread
 * and reads the success flag from the reply.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ReportUtils;

public class DataReporterImpl implements DataReporter {

    public w rpcFactory = null;

    public BugTrackMessageService bugTrackService = null;

    /**
     * Shared between report and its worker thread; volatile so that a write from another thread is
     * seen by the polling loop.
     */
    public static volatile DataReportResult lastResult;

    private static final Object REPORT_LOCK = new Object();

    /**
     * Cached by getInstance; later calls return it whatever context and configName they pass.
     */
    public static DataReporterImpl instance;

    public DataReportService dataReportService;

    /**
     * Both service fields come from the same rpcEnv, so configName applies to log and data reports
     * alike.
     */
    public DataReporterImpl(Context mContext, String configName) {
        dataReportService = null;
        aa rpcEnv = new aa();
        rpcEnv.a(configName);
        rpcFactory = new h(mContext);
        bugTrackService = rpcFactory.a(BugTrackMessageService.class, rpcEnv);
        dataReportService = rpcFactory.a(DataReportService.class, rpcEnv);
    }

    /**
     * synchronized makes the null check and construction atomic, so concurrent first calls still
     * create one instance.
     */
    public static synchronized DataReporterImpl getInstance(Context mContext, String configName) {
        if (null == instance) {
            instance = new DataReporterImpl(mContext, configName);
        }
        return instance;
    }

    @Override
    public DataReportResult report(final DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }

        // Serialises report calls; because lastResult is static, overlapping reports would
        // otherwise clear or read each other's result.
        synchronized (REPORT_LOCK) {
            if (dataReportService != null) {
                // Cleared before the thread starts so that a result left from an earlier call is
                // not returned as this one's.
                setLastResult(null);

                new Thread(new ReportTask(DataReporterImpl.this, request)).start();

                // poll for the result every 50 ms, giving up after 300000 ms
                int waitTimes = 300000;
                // waitTimes falls by 50 each pass and the loop runs while it is at least 0, so
                // 300000 allows at most 6001 sleeps; on timeout the result is null.
                while (getLastResult() == null && waitTimes >= 0) {
                    Thread.sleep(50);
                    waitTimes = waitTimes - 50;
                }
            }
            // Also reached when dataReportService is null: nothing is sent, and whatever
            // lastResult already holds is returned.
            return getLastResult();
        }
    }

    @Override
    public boolean logCollect(String jsonInfo) throws JSONException {
        String retJson = null;
        boolean ret = false;

        if (ReportUtils.isEmpty(jsonInfo)) {
            return ret;
        }

        if (null != bugTrackService) {

            // A failure while encoding or sending leaves retJson null, so the method returns false
            // instead of throwing.
            try {
                String content = ReportUtils.encode(jsonInfo);
                retJson = bugTrackService.logCollect(content);

            } catch (Throwable e) {
                // ignore
            }

            if (!ReportUtils.isEmpty(retJson)) {
                // A reply that is not JSON or lacks "success" throws JSONException to the caller,
                // and a non-Boolean value throws ClassCastException.
                JSONObject json = new JSONObject(retJson);
                Object value = json.get("success");
                ret = (Boolean) value;

            }
        }

        return ret;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return lastResult;
    }

    /**
     * Reads the data service of the given instance, which is null when construction obtained none.
     */
    public static DataReportService getDataService(DataReporterImpl instance2) {
        return instance2.dataReportService;
    }
}
