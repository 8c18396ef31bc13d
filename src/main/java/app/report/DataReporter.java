/*
 * Contract for sending a JSON log string and a structured report request. logCollect answers with
 * a success flag, while report may block and can be interrupted.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {

    /*
     * 日志上报接口
     */
    boolean logCollect(String jsonStr) throws JSONException;

    /*
     * 数据上报接口
     */
    DataReportResult report(DataReportRequest request) throws InterruptedException;

}
