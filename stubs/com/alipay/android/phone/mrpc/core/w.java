// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.android.phone.mrpc.core.w, the RPC service factory.
package com.alipay.android.phone.mrpc.core;

public abstract class w {
    public abstract <T> T a(Class<T> service, aa settings);
}
