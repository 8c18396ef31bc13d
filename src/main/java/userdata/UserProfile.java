package userdata;

import android.text.TextUtils;

/**
 * 用户资料：用户账户服务从当前会话 (app.checkin.UserInfo) 复制而来的基本信息。
 */
public class UserProfile {
    public String userId;
    public String mobile;
    public String nickname;
    /**
     * 头像地址。
     */
    public String icon;
    /**
     * 1 表示已绑定。
     */
    public int wechatBound;
    public int alipayBound;
    public String userName;
    public String idCard;
    public String time;
    public boolean newMember;
    public String shareCode;

    /**
     * A profile counts as logged in once a session with a user id has been copied into it.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(userId);
    }
}
