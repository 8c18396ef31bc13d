/*
 * Tracks the most recently resumed activity as a weak reference, kept current by lifecycle
 * callbacks on the application. getInstance registers lazily and tries again on each call until
 * ServiceLocator can supply an Application. getTopActivity falls back to ActivityUtils when the
 * tracked activity is gone or finishing, so callers still get an answer before registration.
 */
package com.ads.client.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.ref.WeakReference;

import app.config3.ServiceLocator;

/**
 * 记录当前位于前台（最近一次 resume）的 Activity。首次使用时注册到 Application；
 * 在此之前或已无前台页面时，用 ActivityUtils 的栈顶 Activity。
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Weak, so a tracked activity can still be garbage-collected; it is replaced on every resume.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private boolean registered;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        INSTANCE.ensureRegistered();
        return INSTANCE;
    }

    /**
     * Synchronized so concurrent first calls register the callbacks only once.
     */
    private synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        Application application = ServiceLocator.getInstance().getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
            // Set only after a successful registration, so a null application leads to another try
            // on the next call.
            registered = true;
        }
    }

    @Nullable
    public Activity getTopActivity() {
        Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) {
            // The fallback may also return null when no activity is available.
            return ActivityUtils.getTopActivity();
        }
        return activity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The last activity to resume is the one in front, since the previous one pauses first.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the tracked one; another resume may already
        // have replaced it.
        if (topActivity.get() == activity) {
            topActivity.clear();
        }
    }
}
