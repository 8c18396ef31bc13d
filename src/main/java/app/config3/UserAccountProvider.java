/*
 * Contract for the signed-in user's account: profile, login and VIP state, level, and a
 * WithdrawInfo record that can be updated and observed per LifecycleOwner. The defaults map
 * page-facing names onto observe, unobserve and update. They read the user id from the UserProfile
 * but coins and cash from the current WithdrawInfo.
 */
package app.config3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import userdata.UserProfile;
import userdata.WithdrawInfo;

public interface UserAccountProvider extends VersionedModule {

    @Override
    String getName();

    double getDuration();

    UserProfile getUserInfo();

    void updateUserInfo(WithdrawInfo userInfo);

    void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer);

    void unobserveUserInfo(LifecycleOwner owner);

    boolean isLoggedIn();

    boolean isVip();

    int getUserLevel();

    WithdrawInfo getCurrentUser();

    void bindAccount(String scene, String appId, String userId);

    // Names the pages use for the same calls.

    default void saveInfo(WithdrawInfo info) {
        updateUserInfo(info);
    }

    default void addListener(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    default void observeWithdrawInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    default void removeListener(LifecycleOwner owner) {
        // Removal is keyed by the owner alone, so no single observer can be named here.
        unobserveUserInfo(owner);
    }

    default void unobserveWithdrawInfo(LifecycleOwner owner) {
        unobserveUserInfo(owner);
    }

    /**
     * Coin changes arrive as whole WithdrawInfo updates through the same observation as the user
     * info.
     */
    default void addCoinListener(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    default void removeCoinListener(LifecycleOwner owner) {
        unobserveUserInfo(owner);
    }

    /**
     * The signed-in user's id, null before the user info is loaded.
     */
    default String getUserId() {
        UserProfile profile = getUserInfo();
        // A profile that is present but has no userId also yields null.
        return profile == null ? null : profile.userId;
    }

    /**
     * Coin balance of the current account info; 0 before it is loaded.
     */
    default int getCoinBalance() {
        WithdrawInfo info = getCurrentUser();
        return info == null ? 0 : info.coins;
    }

    default int getCoins() {
        return getCoinBalance();
    }

    default int getCoinCount() {
        return getCoinBalance();
    }

    /**
     * Cash balance of the current account info; 0 before it is loaded.
     */
    default double getBalance() {
        WithdrawInfo info = getCurrentUser();
        // Reads cashAmount from the same record the coin balance comes from.
        return info == null ? 0 : info.cashAmount;
    }

    default double getCashAmount() {
        return getBalance();
    }

    default double getEarnings() {
        return getBalance();
    }
}
