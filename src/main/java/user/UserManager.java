package user;

import app.config3.ServiceLocator;
import app.config3.UserAccountProvider;

import userdata.WithdrawInfo;

/**
 * 当前登录会话（token、登录方式等），取自注册的 {@link UserAccountProvider}。
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * The session saved at sign-in; null before sign-in or when no account service is registered.
     */
    public WithdrawInfo getUserInfo() {
        UserAccountProvider account = ServiceLocator.getUserAccount();
        return account == null ? null : account.getCurrentUser();
    }

    /**
     * The session token; null before sign-in.
     */
    public String getToken() {
        WithdrawInfo info = getUserInfo();
        return info == null ? null : info.token;
    }
}
