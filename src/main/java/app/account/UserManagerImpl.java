package app.account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.checkin.UserInfo;
import app.checkin.WalletRepository;
import app.config3.ServiceLocator;
import app.config3.UserAccountProvider;
import app.config3.UserAccountUtils;

import sdk.common.core.network.RequestBuilder;

import org.json.JSONObject;

import userdata.UserProfile;
import userdata.WithdrawInfo;

/**
 * 用户账户管理器实现类，实现 {@link UserAccountProvider} 接口。
 * <p>
 * <b>功能说明：</b>
 * 管理用户账户相关信息，包括用户资料、提现信息、VIP 状态等。
 * 基于 LiveData 实现用户信息的观察和通知。
 * </p>
 * <p>
 * <b>主要功能：</b>
 * <ul>
 *   <li>用户资料管理：维护用户基本信息（ID、昵称、手机号等）</li>
 *   <li>提现信息管理：维护用户提现相关信息（等级、时长、状态等）</li>
 *   <li>VIP 状态查询：查询用户 VIP 状态</li>
 *   <li>账户绑定：支持账户绑定功能</li>
 *   <li>数据观察：提供 LiveData 观察机制</li>
 * </ul>
 * </p>
 * <p>
 * <b>技术实现：</b>
 * <ul>
 *   <li>使用 {@link MutableLiveData} 实现响应式数据管理</li>
 *   <li>使用 {@link WalletRepository} 作为数据源</li>
 *   <li>支持线程安全的数据访问</li>
 * </ul>
 * </p>
 */
public class UserManagerImpl implements UserAccountProvider {
    /**
     * 用户信息的 LiveData，用于响应式数据管理
     */
    private final MutableLiveData<WithdrawInfo> userInfoLiveData = new MutableLiveData<>();
    /**
     * 缓存的用户会话信息
     */
    private       UserInfo                      cachedSession;
    /**
     * 用户资料对象
     */
    private       UserProfile                   userInfo = new UserProfile();

    @Override
    public String getName() {
        return UserAccountUtils.getClassName(this);
    }

    /**
     * 获取用户信息。
     * <p>
     * <b>功能说明：</b>
     * 从 WalletRepository 获取用户会话信息，并转换为 UserProfile 对象。
     * 使用缓存机制避免重复转换。
     * </p>
     *
     * @return UserProfile 用户资料对象，不会为 null
     */
    @Override
    public UserProfile getUserInfo() {
        // The lock is the profile object itself, so it only works while this field is never
        // reassigned.
        synchronized (userInfo) {
            UserInfo session = WalletRepository.getInstance().getUserInfo();
            // Copies only when the repository has a session that differs by equals from the last
            // one copied. A null session leaves the previous values in place, so this keeps
            // returning the last copied profile.
            if (session != null && (null == cachedSession || !session.equals(cachedSession))) {
                cachedSession = session;
                userInfo.alipayBound = session.alipayBound;
                userInfo.userId = session.userId;
                userInfo.icon = session.icon;
                userInfo.idCard = session.idCard;
                userInfo.newMember = session.newMember;
                userInfo.mobile = session.mobile;
                userInfo.userName = session.userName;
                userInfo.nickname = session.nickname;
                userInfo.shareCode = session.shareCode;
                userInfo.time = session.time;
                userInfo.wechatBound = session.wechatBound;
            }
        }

        // Returns the shared instance, not a copy. Later calls overwrite its fields in place.
        return userInfo;
    }

    /**
     * 更新用户信息。
     * <p>
     * <b>功能说明：</b>
     * 更新用户提现信息到 LiveData。
     * 如果信息没有变化，则不会触发更新。
     * 支持主线程和后台线程的更新（自动切换到主线程）。
     * </p>
     *
     * @param info 提现信息对象，为 null 时直接返回
     */
    @Override
    public void updateUserInfo(WithdrawInfo info) {
        if (null == info) return;
        WithdrawInfo value = userInfoLiveData.getValue();
        // Only level, duration and status are compared. A change in any other field alone is
        // dropped with no notification.
        if (null != value && value.level == info.level && value.duration == info.duration && value.status == info.status) {
            // 如果用户信息没有更新,则不需要通知
            return;
        }
        // On the main thread, setValue notifies observers at once. From other threads, postValue
        // delivers later on the main thread. Until then getValue still returns the old value, and
        // several posts made before delivery keep only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(info);
        } else {
            userInfoLiveData.postValue(info);
        }
    }

    /**
     * 获取用户时长。
     * <p>
     * <b>功能说明：</b>
     * 从 LiveData 中获取用户时长值，如果不存在则返回 0。
     * </p>
     *
     * @return double 用户时长，如果不存在则返回 0
     */
    @Override
    public double getDuration() {
        // Returns 0 until the first update has reached the LiveData.
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().duration : 0;
    }

    /**
     * 观察用户信息变化。
     * <p>
     * <b>功能说明：</b>
     * 注册观察者以接收用户信息变化的通知。
     * </p>
     *
     * @param owner    生命周期所有者（通常是 Activity 或 Fragment）
     * @param observer 观察者，用于接收用户信息变化
     */
    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    /**
     * 检查用户是否已登录。
     * <p>
     * <b>功能说明：</b>
     * 检查当前用户是否已登录。
     * </p>
     *
     * @return boolean 已登录返回 true，未登录返回 false
     */
    @Override
    public boolean isLoggedIn() {
        // Calling getUserInfo here also refreshes the cached profile from the repository.
        return getUserInfo().isLoggedIn();
    }

    /**
     * 取消观察用户信息变化。
     * <p>
     * <b>功能说明：</b>
     * 取消之前注册的观察者。
     * </p>
     *
     * @param owner 生命周期所有者
     */
    @Override
    public void unobserveUserInfo(LifecycleOwner owner) {
        userInfoLiveData.removeObservers(owner);
    }

    /**
     * 绑定用户账户。
     * <p>
     * <b>功能说明：</b>
     * 绑定用户账户，支持账户绑定功能。
     * 通过配置服务获取用户标签信息，并处理账户绑定逻辑。
     * </p>
     *
     * @param label         账户标签
     * @param value         账户值
     * @param cacheDataPath 缓存数据路径
     */
    @Override
    public void bindAccount(String label, String value, String cacheDataPath) {
        if (TextUtils.isEmpty(value)) return;
        // The config service's unregisterCallback fetches the function config and passes it to
        // this lambda. The request is sent only when that config's label anchor equals label.
        ServiceLocator.getConfigService().unregisterCallback(object -> {
            String str = null;
            if (object != null) str = object.optString("userLabelAnchor");
            // A missing config object, or an empty anchor, falls back to the default label.
            if (TextUtils.isEmpty(str)) str = "npVideo";
            if (str.equals(label)) {
                // value is non-empty here because of the check on entry. A null or empty
                // cacheDataPath becomes "", so value "abc" with a null path sends "abc|".
                RequestBuilder.post(ServiceLocator.getLaunchDelegate().getTitle(), "Home/SetMemberFlag").addParam("type",
                        1).addParam("value", String.format("%s|%s", TextUtils.isEmpty(value) ? "" : value,
                        TextUtils.isEmpty(cacheDataPath) ? "" : cacheDataPath)).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                });
            }
        });
    }

    /**
     * 检查用户是否为 VIP。
     * <p>
     * <b>功能说明：</b>
     * 从 WalletRepository 获取用户是否为 VIP 会员。
     * </p>
     *
     * @return boolean VIP 用户返回 true，非 VIP 用户返回 false
     */
    @Override
    public boolean isVip() {
        // A memberFlag that has not been set yet counts as non-VIP.
        return WalletRepository.getInstance().memberFlag.getValue() != null && WalletRepository.getInstance().memberFlag.getValue();
    }

    /**
     * 获取当前用户的提现信息。
     * <p>
     * <b>功能说明：</b>
     * 从 LiveData 中获取当前用户的提现信息。
     * </p>
     *
     * @return WithdrawInfo 提现信息对象，可能为 null
     */
    @Override
    public WithdrawInfo getCurrentUser() {
        return userInfoLiveData.getValue();
    }

    /**
     * 获取用户等级。
     * <p>
     * <b>功能说明：</b>
     * 从 LiveData 中获取用户等级，如果不存在则返回 0。
     * </p>
     *
     * @return int 用户等级，如果不存在则返回 0
     */
    @Override
    public int getUserLevel() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().level : 0;
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must handle a missing version.
        return null;
    }
}
