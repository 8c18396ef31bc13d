/*
 * Declares account operations. Binding, session refresh and data submission report back through an
 * AccountCallback, with either an error title or a loaded UserProfile and package name. An
 * AccountListener set through setListener hears of account id changes, and getUserInfo returns the
 * current profile directly.
 */
package ads.bridge;

import org.json.JSONObject;

import app.ad.model.UserProfile;

public interface UserAccountService {
    void bindAccount(String key, AccountCallback cb);

    void logout();

    void refreshSession(AccountCallback cb);

    void saveCredentials(String name, String token);

    void setListener(AccountListener listener);

    UserProfile getUserInfo();

    void submitData(String title, JSONObject data, AccountCallback cb);

    /**
     * Opens a WeChat mini program (its original id and page path) from the app's WeChat id.
     */
    default void launchMiniProgram(String userName, String path) {
        // The context and the WeChat app id are looked up at call time, from ServiceLocator and
        // LoginManager, so implementers need not supply either.
        android.content.Context context = app.config3.ServiceLocator.getInstance().getApplication();
        app.share.WeChatHelper.launchMiniProgram(context,
                mobile.client.core.login.LoginManager.getInstance().getWeChatAppId(context), userName, path);
    }

    public interface AccountCallback {
        void onAccountError(String title);

        void onAccountLoaded(UserProfile profile, String packageName);
    }
    public interface AccountListener {
        void onAccountChanged(String oldId, String newId);
    }
}
