// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
