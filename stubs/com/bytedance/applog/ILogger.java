// Stand-in for com.bytedance.applog.ILogger (ByteDance AppLog analytics SDK, not served): the SDK's log
// sink.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
