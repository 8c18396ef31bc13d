// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;

public class DataReportRequest implements Serializable {
}
