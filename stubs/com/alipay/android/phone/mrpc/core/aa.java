// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.android.phone.mrpc.core.aa, the RPC call settings (gateway name).
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }

    public String a() {
        return gateway;
    }
}
