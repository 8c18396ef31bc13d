/*
 * Singleton LogAdaptor tagged "ServiceVerifyKit", through which Logger routes messages when that
 * class is present.
 */
package app.logging;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLog extends LogAdaptor {
    public static final ServiceVerifyLog INSTANCE = new ServiceVerifyLog();

    private ServiceVerifyLog() {
        super("ServiceVerifyKit", 1);
    }
}
