/*
 * Singleton logger that checks once, at construction, whether the LogAdaptor class can be loaded.
 * Info and warn go only to ServiceVerifyLog and are dropped when it is absent; errors fall back to
 * android.util.Log.
 */
package app.logging;

import android.util.Log;

public class Logger {
    public static final Logger INSTANCE = new Logger();
    private boolean hasLogAdaptor;

    private Logger() {
        try {
            // Probing by name means ServiceVerifyLog, a LogAdaptor subclass, is touched only when
            // that class is present.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            this.hasLogAdaptor = true;
        } catch (ClassNotFoundException unused) {
            this.hasLogAdaptor = false;
        }
    }

    public void info(String str, String str2) {
        if (!this.hasLogAdaptor) {
            return;
        }
        ServiceVerifyLog.INSTANCE.i(str, str2);
    }

    public void warn(String str, String str2) {
        if (!this.hasLogAdaptor) {
            return;
        }
        ServiceVerifyLog.INSTANCE.w(str, str2);
    }

    public void error(String str, String str2) {
        if (this.hasLogAdaptor) {
            ServiceVerifyLog.INSTANCE.e(str, str2);
        } else {
            // Error messages always reach one of the two outputs.
            Log.e(str, str2);
        }
    }

    public void errorWithThrowable(String str, String str2, Throwable th) {
        if (this.hasLogAdaptor) {
            ServiceVerifyLog.INSTANCE.e(str, str2, th);
        } else {
            Log.e(str, str2, th);
        }
    }
}
