package app.config3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.account.UserProfile;
import app.account.WithdrawInfo;

/**
 * Looked up through ServiceLocator.getUserAccount, which returns null when no implementation is
 * registered.
 */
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
}
