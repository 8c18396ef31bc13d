package user;

import app.checkin.WalletRepository;

/**
 * 当前登录用户的显示信息。
 */
public final class UserInfo {

    private UserInfo() {
    }

    /**
     * The loaded user's nickname, or null before the user info has been fetched.
     */
    public static String getName() {
        app.checkin.UserInfo info = WalletRepository.getInstance().getUserInfo();
        return info == null ? null : info.nickname;
    }
}
