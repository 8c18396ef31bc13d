package plugin.social.wechat.manager;

import android.content.Context;
import android.text.TextUtils;

import mobile.client.core.login.LoginManager;
import platform.framework.host.BaseApplication;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信账号信息：AppId 与本地保存的微信登录凭证（openId，见 WxEntryActivity）。
 */
public final class WechatManager {

    /** The key WxEntryActivity stores the WeChat openId under, read by the automatic login. */
    private static final String KEY_TOKEN = "login_wx_openid";

    private static final WechatManager INSTANCE = new WechatManager();

    private WechatManager() {
    }

    public static WechatManager getInstance() {
        return INSTANCE;
    }

    /**
     * The WeChat app id of the app config; may be empty.
     */
    public String getAppId(Context context) {
        return LoginManager.getInstance().getWeChatAppId(context);
    }

    /**
     * Stores the WeChat login credential; null or empty removes it, so the next start does not
     * sign in with WeChat automatically.
     */
    public void setToken(String token) {
        Context context = BaseApplication.instance;
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            QfqPreferencesUtil.remove(context, KEY_TOKEN);
        } else {
            QfqPreferencesUtil.putString(context, KEY_TOKEN, token);
        }
    }
}
