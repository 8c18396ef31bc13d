/*
 * Fetches the seven-day withdraw list from a network endpoint, checks the entry for the current
 * day and either opens DayWithdrawDialog or reports a failure. A single shared instance is created
 * lazily through FACTORY. checkAndShow and showIfAvailable both call loadList and differ in how
 * strictly they check the state and how they report a failure. listModel carries the last loaded
 * list from loadList into the dialog intent. Callers can follow a Boolean loading flag through
 * observeState and setLoading.
 */
package app.quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util.FileUtils2;
import app.util.LazyValue;
import app.util.NetworkRequestBuilder;
import app.util.ToastHelper;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import config.StringResolver;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {
    /**
     * Set from every successful response before validation and reset to null on an invalid list or
     * request error, so showDialog hands over the most recent valid list.
     */
    private DayWithdrawListModel listModel;
    /**
     * Filled by addCallback and emptied by notifyCallbacks, which runs each queued callback once.
     */
    private final List<ResultCallback> callbacks;
    private MutableLiveData<Boolean> stateLiveData;
    /**
     * Loaded on first use by getRule and kept for the life of the instance.
     */
    private StringResolver rule;

    /**
     * Result handler for checkAndShow: success opens the dialog, and failure is forwarded to every
     * queued callback.
     */
    private void onWithdrawResult(Context context, boolean success, int code, String message) {
        if (success) {
            showDialog(context);
        } else {
            notifyCallbacks(code, message);
        }
    }

    private static final LazyValue<QuaroVanManager> FACTORY = new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }
    };

    public static QuaroVanManager getInstance() {
        return FACTORY.get();
    }

    /**
     * Result handler for showIfAvailable: failure only shows the message as a toast and leaves the
     * queued callbacks untouched.
     */
    private void onWithdrawFailure(Context context, boolean success, int code, String message) {
        if (success) {
            showDialog(context);
        } else {
            ToastHelper.showToast(message);
        }
    }

    public QuaroVanManager() {
        stateLiveData = new MutableLiveData<>();
        callbacks = new ArrayList<>();
    }

    private void showDialog(Context context) {
        boolean activity = context instanceof Activity;
        // The new-feed call needs an Activity, so it is skipped for other contexts and whenever
        // the rule sets ignoreQuaroVanNewFeed.
        if (activity && !QuaroVanManager.getInstance().getRule().ignoreQuaroVanNewFeed) {
            ServiceLocator.getVideoCache().showNewFeed((Activity) context, "quarovan_newfeed");
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("quaroVan", listModel);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Success is derived as code == 1, and the failure codes from loadList are -3, -4 and -5, so
     * all of them arrive as false. Removing through the iterator during the loop avoids a
     * ConcurrentModificationException and leaves the list empty.
     */
    public void notifyCallbacks(int code, String message) {
        for (Iterator<ResultCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            ResultCallback callback = iterator.next();
            callback.onResult(code == 1, code, message);
            iterator.remove();
        }
    }

    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
    }

    public StringResolver getRule() {
        if (rule == null) {
            // The asset JSON is read once. If parsing yields null, a default StringResolver takes
            // its place, so callers never receive null.
            rule = QfqStringUtil.fromJson(FileUtils2.readAssetText(ServiceLocator.getInstance().getApplication(),
                    "day_withdraw_alipay_ad_rule.json"), StringResolver.class);
            if (rule == null) {
                rule = new StringResolver();
            }
        }
        return rule;
    }

    /**
     * With onlyReceiveState true, any state of the current day's entry is accepted, while false
     * requires state 3. Result codes are 0 for success, -3 for a request error, -4 for an invalid
     * list and -5 for any other state.
     */
    public void loadList(final boolean onlyReceiveState, final ResultCallback callback) {
        if (callback == null) {
            // With no callback nobody would receive the result, so no request is made.
            return;
        }
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(),
                "ali/ali7-days-registration-withdraw-list").execute(new RequestService.RequestCallback<DayWithdrawListModel>() {

            @Override
            public void onSuccess(DayWithdrawListModel model) {
                listModel = model;
                // currentDay is 1-based. For a 7-entry list, currentDay 7 reads the last entry,
                // and 8 or anything below 1 is rejected here with -4 and the cached list cleared.
                if (model == null || model.list == null || model.list.isEmpty() || model.currentDay < 1 || model.currentDay > model.list.size()) {
                    listModel = null;
                    callback.onResult(false, -4, "没有获取到有效的列表");
                    return;
                }
                // Example: currentDay 3 reads list.get(2), the third entry.
                int state = model.list.get(model.currentDay - 1).alipayEveryQuaroVanEnum;
                if (onlyReceiveState || state == 3) {
                    callback.onResult(true, 0, null);
                } else {
                    callback.onResult(false, -5, "无效状态:" + state);
                }
            }

            @Override
            public void onError(String message) {
                listModel = null;
                callback.onResult(false, -3, "接口请求异常");
            }

            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }
        });
    }

    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are found through equals, so the same callback is notified only once.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void checkAndShow(Context context, ResultCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // On this path queued callbacks are drained only when the load fails. On success the
        // dialog opens and they stay registered.
        loadList(false, (success, code, message) -> onWithdrawResult(context, success, code, message));
    }

    public void showIfAvailable(Context context) {
        // Passing true means a valid current entry opens the dialog whatever its state.
        loadList(true, (success, code, message) -> onWithdrawFailure(context, success, code, message));
    }

    public void removeObserver(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
    }

    public void setLoading(boolean isLoading) {
        // LiveData.setValue must run on the main thread. From other threads postValue hands the
        // value over to be delivered there later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            stateLiveData.postValue(isLoading);
        } else {
            stateLiveData.setValue(isLoading);
        }
    }
}
