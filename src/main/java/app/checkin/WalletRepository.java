/*
 * Holds wallet and menu state for the whole process in one eagerly created instance, and exposes
 * it through LiveData for lifecycle-aware observers. Balance updates from network callbacks write
 * into the current ApiResponse and republish it, using setValue on the main thread and postValue
 * elsewhere, then report coin and cash to analytics. Menu edits read the current list, skip any
 * item whose key is already present, insert the item and republish the list. Check-in and feed
 * work is delegated to a private CheckinFeedLauncher. After a success, the member flag request is
 * cached in MMKV, so later calls for that value skip the network.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.AdSdk;
import ad.AdUtils;
import app.device4.AdConfigReader;
import app.device4.AppInfo;
import com.sdk.core.AppResources;
import com.sdk.core.net.ApiRequest;
import obravio.iagfjp9.jaib3.model.ApiResponse;
import obravio.iagfjp9.jaib3.model.PopWindowConfig;
import obravio.iagfjp9.jaib3.model.UserInfoData;
import tracking.session.ResultListener;

import org.json.JSONObject;

public class WalletRepository {

    // 钱包状态。
    private final MutableLiveData<ApiResponse<UserInfoData>> walletState = new MutableLiveData<>();

    // 菜单中心的数据。
    private final MutableLiveData<List<MenuItem2>> menuItems = new MutableLiveData<>();

    /**
     * Stored for callers through setItemPredicate and getItemPredicate.
     */
    private ItemFilter itemPredicate;

    // 用户信息。
    private UserInfo userInfo;

    /**
     * isMemberFlag reads a null value here as false.
     */
    public MutableLiveData<Boolean> memberFlag = new MutableLiveData<>();
    /**
     * Prefix of the MMKV key under which setMemberFlag records a successful request; the full key
     * is this prefix followed by the value string.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    // 内部的dataSource。
    private final CheckinFeedLauncher dataSource = new CheckinFeedLauncher();

    /**
     * Private so that the only instance is INSTANCE, created when the class is initialised.
     */
    private WalletRepository() {
    }

    public static WalletRepository getInstance() {
        return INSTANCE;
    }

    public void observeWallet(
            LifecycleOwner owner,
            Observer<? super ApiResponse<UserInfoData>> observer) {
        walletState.observe(owner, observer);
    }

    public LiveData<PopWindowConfig> getActionResultLiveData() {
        return dataSource.checkinSetting;
    }

    public LiveData<ApiResponse<UserInfoData>> getWalletState() {
        return walletState;
    }

    /**
     * Returns the current published response, or a new empty one that is not stored. Reads before
     * any update therefore see a fresh object, and writes to it take effect only once a caller
     * publishes it.
     */
    public ApiResponse<UserInfoData> getOrCreateWallet() {
        ApiResponse<UserInfoData> value = walletState.getValue();
        if (value == null) {
            value = new ApiResponse<>();
        }
        return value;
    }

    public double getCashBalance() {
        ApiResponse<UserInfoData> response = getOrCreateWallet();
        final obravio.iagfjp9.jaib3.model.UserInfo ext = response.ext;
        // A null ext reads as 0.0.
        return ext != null ? ext.getCash() : 0.0;
    }

    public int getCoinBalance() {
        ApiResponse<UserInfoData> response = getOrCreateWallet();
        final obravio.iagfjp9.jaib3.model.UserInfo ext = response.ext;
        return ext != null ? ext.getCoin() : 0;
    }

    public void updateBalance(obravio.iagfjp9.jaib3.model.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        final ApiResponse<UserInfoData> response = getOrCreateWallet();
        // The stored response is changed in place; republishing it is what notifies observers.
        response.ext = userInfo;
        // LiveData.setValue must run on the main thread, so background callers use postValue,
        // which delivers later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletState.setValue(response);
        } else {
            walletState.postValue(response);
        }

        // Analytics is updated after the state change, and only for a non-null userInfo.
        AdSdk.getAnalytics().recordCoin(userInfo.getCoin());

        AdSdk.getAnalytics().recordCash(userInfo.getCash());

    }

    public void setItemPredicate(ItemFilter predicate) {
        this.itemPredicate = predicate;
    }

    public ItemFilter getItemPredicate() {
        return itemPredicate;
    }


    public void setMenuItems(List<MenuItem2> menuItems2) {
        // A null or empty list is ignored, so this cannot clear the menu.
        if (menuItems2 == null || menuItems2.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(menuItems2);
        } else {
            menuItems.postValue(menuItems2);
        }
    }

    public LiveData<List<MenuItem2>> getMenuItems() {
        return menuItems;
    }

    private boolean containsMenuKey(String itemKey) {
        // An empty or null key counts as present, so the insert methods silently drop items
        // without a key.
        if (TextUtils.isEmpty(itemKey)) {
            return true;
        }
        List<MenuItem2> list = menuItems.getValue();
        if (list != null && !list.isEmpty()) {
            for (MenuItem2 item : list) {
                if (itemKey.equals(item.key)) {
                    return true;
                }
            }
        }
        return false;
    }


    public void appendMenuItem(MenuItem2 appendItem) {
        insertMenuItemAfter(null, appendItem);
    }

    public void prependMenuItem(MenuItem2 prependItem) {
        if (containsMenuKey(prependItem.key)) {
            return;
        }
        // The list held by the LiveData is modified in place and then republished; for example,
        // [a, b] with c prepended becomes [c, a, b].
        List<MenuItem2> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, prependItem);
        setMenuItems(list);
    }

    // 在 afterKey 指定 item 后插入新 itemKey 的 item，找不到 afterKey 则追加。
    public void insertMenuItemAfter(String afterKey, MenuItem2 newItem) {
        if (containsMenuKey(newItem.key)) {
            return;
        }
        List<MenuItem2> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to the end, so an unmatched or null afterKey appends, and appendMenuItem relies
        // on this by passing null. For example, keys [feedback, person, privacy] with afterKey
        // person give index 2, placing the item between person and privacy.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            MenuItem2 item = list.get(i);
            if (item.key.equals(afterKey)) {
                index = i + 1;
                break;
            }
        }
        list.add(index, newItem);
        setMenuItems(list);
    }

    // 在 beforeKey 指定 item 前插入新 itemKey 的 item，找不到 beforeKey 则追加。
    public void insertMenuItemBefore(String beforeKey, MenuItem2 newItem) {
        if (containsMenuKey(newItem.key)) {
            return;
        }
        List<MenuItem2> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Also defaults to the end. With keys [feedback, person, privacy] and beforeKey person,
        // the index is 1, so the item lands just before person.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            MenuItem2 item = list.get(i);
            if (item.key.equals(beforeKey)) {
                index = i;
                break;
            }
        }
        list.add(index, newItem);
        setMenuItems(list);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void refreshAll() {
        // The only effect here is the data source's markNotFirstLoad call.
        dataSource.markNotFirstLoad();
    }


    public void registerActivity(Activity activity) {
        dataSource.checkAndShowCheckin(activity);;
    }

    public void attachActivity(Activity mContext) {
        dataSource.resumeFeed(mContext);
    }

    public void buildMenuItems(Context context) {
        // Builds the full list afresh and replaces the current menu, including any items added by
        // the insert methods.
        List<MenuItem2> menuItems = new ArrayList<>();
        // The feedback entry always comes first; its extra note is filled only when video is
        // enabled.
        menuItems.add(new MenuItem2(
                "联系客服",
                "feedback",
                AppResources.drawable.user_coin_feedback,
                "",
                ((AdConfigReader.isVideoEnabled()) ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "")
        ));

        // The same flag adds the person and withdraw entries, so the menu has five entries with it
        // off and seven with it on.
        if (AdConfigReader.isVideoEnabled()) {

            menuItems.add(new MenuItem2("个人资料", "person", AppResources.drawable.user_coin_person,
                    ""));
            menuItems.add(new MenuItem2("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw,
                    ""));
        }

        menuItems.add(new MenuItem2("隐私权限管理", "permission", AppResources.drawable.user_permission,
                ""));


        menuItems.add(new MenuItem2("隐私政策", "privacy", AppResources.drawable.user_coin_privacy,
                ""));
        menuItems.add(new MenuItem2("用户协议", "agreement", AppResources.drawable.user_coin_agreement,
                ""));
        // The subtitle is V followed by the app's version name, read from the application context.
        menuItems.add(new MenuItem2("当前版本", "version", AppResources.drawable.user_coin_version,
                "V" + AppInfo.getVersionName(context.getApplicationContext())));
        setMenuItems(menuItems);
    }

    public void setMemberFlag(int type, String value, ResultListener cListener) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A locally recorded success skips the request and reports true to the listener.
        boolean isLocalContains = mmkv.decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (isLocalContains) {
            if (cListener != null) {
                cListener.onResult(true);
            }
            return;
        }

        ApiRequest.post(ApiUrls.getDmV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only success is cached, so a failed request is retried on the next call
                        // with the same value.
                        if (success) {
                            MMKV mmkv = MMKV.defaultMMKV();
                            mmkv.encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        // The listener is optional and receives the same success flag, after the
                        // cache write.
                        if (cListener != null) {
                            cListener.onResult(success);
                        }
                    }
                });
    }

    public boolean isMemberFlag() {
        // Null, meaning never set, reads as false.
        if (memberFlag.getValue() != null) {
            return memberFlag.getValue().booleanValue();
        }
        return false;
    }


    public void requestWithdrawList() {
        ApiRequest.get(ApiUrls.getApiUrl(), "v2/Withdraw/WithdrawList")
                .execute(new ApiRequest.ResponseCallback<UserInfoData>(UserInfoData.class) {
                    @Override
                    public void onSuccess(UserInfoData response) {
                        super.onSuccess(response);
                        // The response goes into model while ext keeps the last balance, then the
                        // same object is republished with setValue. A null response changes
                        // nothing.
                        if (response != null) {
                            ApiResponse<UserInfoData> apiResponse = getOrCreateWallet();
                            apiResponse.model = response;
                            walletState.setValue(apiResponse);
                        }
                    }
                });
    }

    public void requestBalance() {
        // Only the ext part of the reply is used; it is handed to updateBalance, which ignores
        // null.
        ApiRequest.get(null, "blank")
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(obravio.iagfjp9.jaib3.model.UserInfo ext) {
                        updateBalance(ext);
                    }
                });
    }


    /**
     * This and the next two methods delegate to the check-in data source without checks.
     */
    public void setNewcomerActivityClass(Class<? extends Activity> cls) {
        dataSource.setNewcomerActivityClass(cls);
    }

    public void launchForResult(Activity activity, int requestCode) {
        dataSource.loadCheckinSetting(activity, requestCode);
    }

    public void openActivity(Class<? extends Activity> clazz) {
        dataSource.setCheckinActivityClass(clazz);
    }

    /**
     * Created eagerly during class initialisation, before any getInstance call returns.
     */
    private static final WalletRepository INSTANCE = new WalletRepository();

    /**
     * Receives an item's index and the item, and returns a boolean.
     */
    public interface ItemFilter {
        boolean accept(int index, MenuItem2 item);
    }

    public String getAppChannel() {
        return AdUtils.getSignature();
    }

    public static void trace(final long n) {
    }

    /**
     * Both log helpers ignore their argument and return constants.
     */
    public static float logStepFloat(final float n) {
        return 0.23062575F;
    }

    public static int logStepInt(final float n) {
        return -170962083;
    }
}
