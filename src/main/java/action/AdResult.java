/*
 * Keeps two kinds of process-wide state behind one eager singleton. The first is a table of page
 * names to open actions, which dispatchUrl runs on demand. The second is a LiveData flag that says
 * whether the splash ad flow is done. Writes to the flag and observer changes go through the main
 * thread, as LiveData requires, so they may take effect later than the call.
 */
package action;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 页面动作与开屏结果：
 * <ul>
 *   <li>register(name, action) 按页面名登记打开动作，dispatchUrl(name) 找到则执行并返回 true；</li>
 *   <li>setDone(true) 标记开屏广告流程已结束，isLoaded() 读取，register(owner, observer) 在
 *   owner 存活期间观察该标记（主线程分发）。</li>
 * </ul>
 */
public class AdResult {

    private static final AdResult INSTANCE = new AdResult();

    /**
     * A ConcurrentHashMap lets registration and dispatch happen on different threads. It rejects
     * null keys and values, which register filters out.
     */
    private final Map<String, Runnable> actions = new ConcurrentHashMap<>();
    /**
     * Starts at false, so isLoaded returns false until setDone(true) is applied.
     */
    private final MutableLiveData<Boolean> done = new MutableLiveData<>(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdResult() {
    }

    public static AdResult getInstance() {
        return INSTANCE;
    }

    public void register(String pageName, Runnable action) {
        if (!TextUtils.isEmpty(pageName) && action != null) {
            // Registering an existing name replaces its earlier action. Empty names and null
            // actions are ignored without any error.
            actions.put(pageName, action);
        }
    }

    public boolean dispatchUrl(String pageName) {
        Runnable action = TextUtils.isEmpty(pageName) ? null : actions.get(pageName);
        if (action == null) {
            return false;
        }
        // The action runs synchronously on the caller's thread, and any exception it throws
        // reaches the caller.
        action.run();
        return true;
    }

    public void setDone(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            done.setValue(value);
        } else {
            // postValue delivers later on the main thread, so isLoaded called right after from
            // this thread may still return the old value.
            done.postValue(value);
        }
    }

    public boolean isLoaded() {
        Boolean value = done.getValue();
        // The null check guards the unboxing of the Boolean.
        return value != null && value;
    }

    public void register(LifecycleOwner owner, Observer<Boolean> observer) {
        if (owner == null || observer == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            done.observe(owner, observer);
        } else {
            // Off the main thread, the observe call is queued, so the observer is attached only
            // after the main looper runs the posted task.
            mainHandler.post(() -> done.observe(owner, observer));
        }
    }

    public void unregister(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Removes every observer that is tied to this owner, not just one.
            done.removeObservers(owner);
        } else {
            mainHandler.post(() -> done.removeObservers(owner));
        }
    }
}
