/*
 * Every Activity lifecycle callback is forwarded to an optional delegate, so an instance can be
 * registered once with the Application and its target swapped through setDelegate. With no
 * delegate, each callback does nothing. A subclass that overrides a callback replaces the
 * forwarding unless it calls super. onBackAdResult is an extra no-op hook outside the lifecycle
 * interface.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity 生命周期回调的空实现，子类只重写需要的方法；设置了 delegate 时，每个回调都转给它。
 */
public class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    /**
     * Read on each callback, so a change takes effect from the next event. Lifecycle callbacks
     * arrive on the main thread, so set it there for the change to be seen.
     */
    @Nullable
    private Application.ActivityLifecycleCallbacks delegate;

    /**
     * Passing null turns forwarding off.
     */
    public void setDelegate(@Nullable Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Checked on every callback because the delegate is optional and may be cleared between
        // events.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
    }

    /**
     * outState is the Bundle the activity is saving, so anything the delegate writes into it
     * becomes part of the saved state.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
    }

    /**
     * Outcome of an ad these callbacks asked for (see app.ads.callback.ResultCallback); nothing by
     * default.
     */
    public void onBackAdResult(boolean success) {
    }
}
