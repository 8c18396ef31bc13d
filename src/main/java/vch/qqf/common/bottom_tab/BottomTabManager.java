/*
 * Routes tab-switch requests from any thread to one observer on the main thread. putValue
 * dispatches inline when already on the main looper and posts otherwise, and dispatch copies the
 * volatile observer into a local once, so a concurrent removeObserver cannot null it between the
 * check and the call.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * 底部 Tab 切换请求：各页面 putValue(模块名)，主页 observer 收到后切换到该 Tab。
 * 只保留一个观察者，值在主线程分发；没有观察者时请求被丢弃。
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registering a new observer replaces the previous one.
     */
    private volatile Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Observer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    public void putValue(final String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(value);
        } else {
            // A posted request reads the observer when it runs, not when posted, so one removed in
            // between drops the request.
            mainHandler.post(() -> dispatch(value));
        }
    }

    private void dispatch(String value) {
        Observer<String> current = observer;
        if (current != null) {
            current.onChanged(value);
        }
    }
}
