// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;

public class DataReportResult implements Serializable {
    public boolean success;
}
