// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.tscenter.biz.rpc.report.general.DataReportService
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
