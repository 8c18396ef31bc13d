/*
 * One static getter returns ProcessLifecycleOwner.get(), the same process-wide owner on every
 * call; the private constructor blocks instances.
 */
package app.sdk.core.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * 应用进程级的生命周期入口（前后台切换）。
 */
public final class AppContext {

    private AppContext() {
    }

    public static LifecycleOwner getProcessLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }
}
