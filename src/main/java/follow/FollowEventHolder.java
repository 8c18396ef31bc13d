/*
 * Singleton that keeps the latest UserAssets in memory, stores only its yuanbao count in MMKV and
 * pushes each change to keyed observers on the main thread. setAssets is the one write path: init
 * restores the count, updateYuanBaoCount carries draw forward and the server fetch saves its reply
 * through it. A new observer gets the current assets at once, and a successful withdraw triggers a
 * fresh fetch.
 */
package follow;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.checkin.UserInfo;
import app.checkin.WalletRepository;
import app.config3.ServiceLocator;
import assets.UserAssets;
import sdk.common.core.network.RequestBuilder;

/**
 * 元宝资产的持有者：保存最近一次的 UserAssets（元宝余额写入 MMKV），按 key（页面或 View）登记观察者，
 * 资产变化时在主线程通知全部观察者；登记时若已有资产则立即通知一次。
 */
public class FollowEventHolder {

    /**
     * Only yuanbao is stored under this key; draw is not, so after a restart init rebuilds assets
     * with draw as a fresh UserAssets has it.
     */
    private static final String KEY_YUANBAO = "follow_event_holder_yuanbao";
    /** 元宝资产（yuanbao、draw）与元宝提现（payType：1 微信，2 支付宝）的接口，位于提现接口域名下。 */
    static final String PATH_ASSETS = "question/yuan-bao-info";
    static final String PATH_WITHDRAW = "question/yuan-bao-withdraw";

    /** 一次请求的结果：成功时带数据，失败时带提示文字。 */
    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(String message);
    }
    private static final FollowEventHolder INSTANCE = new FollowEventHolder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by synchronizing on itself; LinkedHashMap keeps first-insertion order, so dispatch
     * notifies observers in the order their keys were first added, even after a key is
     * re-registered.
     */
    private final Map<Object, Observer<UserAssets>> observers = new LinkedHashMap<>();
    private UserAssets assets;

    private FollowEventHolder() {
    }

    public static FollowEventHolder getInstance() {
        return INSTANCE;
    }

    /** 从本地恢复上次的元宝余额。 */
    public void init() {
        // Restores only when nothing is held yet, so calling init after a server fetch does not
        // overwrite fresh data with the stored count, which defaults to 0.
        if (assets == null) {
            UserAssets restored = new UserAssets();
            restored.yuanbao = MMKV.defaultMMKV().decodeInt(KEY_YUANBAO, 0);
            setAssets(restored);
        }
    }

    public UserAssets getAssets() {
        return assets;
    }

    public void setAssets(UserAssets newAssets) {
        if (newAssets == null) {
            return;
        }
        assets = newAssets;
        MMKV.defaultMMKV().encode(KEY_YUANBAO, newAssets.yuanbao);
        dispatch();
    }

    /** 更新元宝余额并通知观察者。 */
    public void updateYuanBaoCount(int yuanBaoCount) {
        // Builds a new object instead of changing the held one, so only draw is carried over; with
        // draw 3 and yuanbao 10, updateYuanBaoCount(12) dispatches draw 3, yuanbao 12.
        UserAssets next = new UserAssets();
        if (assets != null) {
            next.draw = assets.draw;
        }
        next.yuanbao = yuanBaoCount;
        setAssets(next);
    }

    public void observe(Object key, Observer<UserAssets> observer) {
        if (key == null || observer == null) {
            return;
        }
        synchronized (observers) {
            // A second observe under the same key replaces the earlier observer, so each key gets
            // at most one callback per change.
            observers.put(key, observer);
        }
        // The immediate call goes only to the new observer; on the main thread it runs before
        // observe returns, otherwise it is posted.
        if (assets != null) {
            final UserAssets current = assets;
            runOnMain(() -> observer.onChanged(current));
        }
    }

    public void addListener(Object key, Observer<UserAssets> observer) {
        observe(key, observer);
    }

    /**
     * Callers must remove their key here or through an alias method, or the observer stays
     * referenced and keeps being notified.
     */
    public void stopObserving(Object key) {
        synchronized (observers) {
            observers.remove(key);
        }
    }

    public void unobserve(Object key) {
        stopObserving(key);
    }

    public void unregister(Object key) {
        stopObserving(key);
    }

    public void removeListener(Object key) {
        stopObserving(key);
    }

    /** 提现方式（wechat / alipay）对应的账号是否已绑定。 */
    public boolean isAuthorized(String loginWay) {
        UserInfo info = WalletRepository.getInstance().getUserInfo();
        if (info == null || TextUtils.isEmpty(loginWay)) {
            return false;
        }
        // Any way other than "alipay", in any letter case, is checked against the WeChat binding;
        // bound means the field equals 1.
        if ("alipay".equalsIgnoreCase(loginWay)) {
            return info.alipayBound == 1;
        }
        return info.wechatBound == 1;
    }

    private void dispatch() {
        // Captures the assets at dispatch time, so a posted notification delivers that value even
        // if assets change before it runs.
        final UserAssets current = assets;
        runOnMain(() -> {
            Observer<UserAssets>[] list;
            // Copies the observers under the lock and calls them outside it, so a callback may add
            // or remove keys without a ConcurrentModificationException.
            synchronized (observers) {
                @SuppressWarnings("unchecked")
                Observer<UserAssets>[] copy = observers.values().toArray(new Observer[0]);
                list = copy;
            }
            for (Observer<UserAssets> observer : list) {
                observer.onChanged(current);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** 从服务端拉取元宝资产，保存并通知观察者后回调。 */
    public void requestAssets(ResultCallback<UserAssets> callback) {
        RequestBuilder.get(ServiceLocator.getLaunchDelegate().getHost(), PATH_ASSETS)
                .execute(new RequestBuilder.ResponseCallback<UserAssets>(UserAssets.class) {
                    @Override
                    public void onSuccess(UserAssets data) {
                        // Stores and dispatches before the caller's callback, so observers already
                        // hold the new assets when onSuccess runs; on error the held assets stay
                        // unchanged.
                        setAssets(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }
                });
    }

    public void loadAssets(ResultCallback<UserAssets> callback) {
        requestAssets(callback);
    }

    /** 提交元宝提现；成功后重新拉取资产（余额随之刷新）。 */
    public void requestPayment(int payType, ResultCallback<JSONObject> callback) {
        RequestBuilder.post(ServiceLocator.getLaunchDelegate().getHost(), PATH_WITHDRAW)
                .addParam("payType", payType)
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Fetches with no callback, so the caller's onSuccess runs before the
                        // refresh arrives and the held balance may still be the old one.
                        requestAssets(null);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }
                });
    }

    public void submitWithdraw(int payType, ResultCallback<JSONObject> callback) {
        requestPayment(payType, callback);
    }
}
