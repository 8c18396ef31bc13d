// Stand-in for the Alipay security RPC SDK (com.alipay.android.phone.mrpc / com.alipay.tscenter) (not served): com.alipay.android.phone.mrpc.core.h. No server is reached: every service call
// answers "not successful" (a result object with success false, or {"success":false} for text).
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h extends w {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service, aa settings) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Class<?> type = method.getReturnType();
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (type == String.class) {
                return "{\"success\":false}";
            }
            if (type == boolean.class) {
                return false;
            }
            if (type.isPrimitive()) {
                return type == void.class ? null : 0;
            }
            try {
                return type.newInstance();
            } catch (Throwable e) {
                return null;
            }
        });
    }
}
