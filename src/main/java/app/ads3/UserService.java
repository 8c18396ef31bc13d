/*
 * Implements UserAccountService on top of the uploader from HostFilter. bindAccount and submitData
 * build JSON bodies, and sendRequest posts them. A success with status 0 and a model stores the
 * response in AdSdkManager and hands a converted UserProfile to the callback, and the AdSdk
 * settings are checked after that. getUserInfo reads the stored response back and logout clears
 * it; saveCredentials only forwards to the registered AccountListener.
 */
package app.ads3;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.device2.DeviceUtils2;
import app.device2.JsonUtils;

import ad.sdk.AdSdkManager;

import app.settings.SettingsDecryptor;

import ads.bridge.AdSdk;
import ads.bridge.UserAccountService;

import upload.HostFilter;
import upload.UploadCallback;

import app.ad.model.UserInfoResponse;
import app.ad.model.UserProfile;

public class UserService implements UserAccountService {

    /**
     * Registered through setListener; saveCredentials skips forwarding while it is null.
     */
    private AccountListener listener;

    /**
     * Copies coin from the response's ext, and id and new-member flag from its model, then parses
     * the registration time with a decrypted pattern in the default locale. A ParseException
     * leaves the registration time unset and the profile is still returned. Both callers check
     * that the model is non-null first.
     */
    private UserProfile toUserInfo(UserInfoResponse response) {
        UserProfile userProfile = new UserProfile();
        userProfile.setCoin(response.getExt().getCoin());
        logTrace(-250398721, -5477031784422912141L);
        userProfile.setId(response.getModel().getId());
        userProfile.setNewMember(response.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            logTrace(687532015, 3156531570162845715L);
            userProfile.setRegistTime(format.parse(response.getModel().getTime()));
        } catch (ParseException e) {
        }
        return userProfile;
    }

    @Override
    public void logout() {
        // Clears the stored response, so getUserInfo returns null afterwards.
        AdSdkManager.getInstance().setUserInfo(null);
        logTrace(-11408778, 5125855447971642806L);
    }

    @Override
    public void saveCredentials(String userId, String sessionToken) {
        if (this.listener != null) {
            this.listener.onAccountChanged(userId, sessionToken);
        }
        logTrace(355919625, -4249440040475711984L);
    }

    @Override
    public void bindAccount(String s, AccountCallback callback) {
        // A null or empty value fails at once through the callback and sends no request.
        if (DeviceUtils2.isNullOrEmpty(s)) {
            callback.onAccountError(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logTrace(-1145579396, 6296392094637114420L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            logTrace(1966945962, -5275694904635343810L);
            jsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAccountError(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logTrace(-1475817707, -8968331179090910746L);
        sendRequest(jsonObject, callback);
    }

    /**
     * Success needs all three: a parsed bean, a non-null model and status 0. Anything else,
     * including an unparseable body, goes to onAccountError. onAccountLoaded runs before the
     * settings checks. reset is called only when settings are neither enabled nor allowed.
     */
    private void sendRequest(JSONObject data, AccountCallback accountCallback) {

        HostFilter.getUploader().upload(data, new UploadCallback() {
            @Override
            public void onSuccess(String response) {
                UserInfoResponse bean = JsonUtils.fromJsonClass(response, UserInfoResponse.class);
                computeLevel(0.46928448753345187, -4520931925209449055L, -416525397);
                if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {//登录成功
                    // Storing the response here is what later calls to getUserInfo read back.
                    AdSdkManager.getInstance().setUserInfo(bean);
                    accountCallback.onAccountLoaded(convertUser(UserService.this, bean), response);
                    if (AdSdk.getSettings().isEnabled()) {
                        computeStamp(8124264762877097259L, 0.5375159374495591);
                    } else if (AdSdk.getSettings().isAllowed(true)) {
                        computeRate(0.5467776401853601);
                    } else {
                        AdSdk.getSettings().reset();
                        computeLevel(0.4036331746217112, -2988588728715068148L, -2010390563);
                    }
                } else {
                    accountCallback.onAccountError(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String message, String response) {
                accountCallback.onAccountError(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                computeScore(true, -1737734702, -140495452, 0.32346195F);
            }

            // These helpers ignore their arguments and return fixed values.
            public static float computeLevel(double value, long seed, int flag) {
                return 0.6120706F;
            }
            public static double computeScore(boolean enabled, int first, int second, float weight) {
                return 0.291334434770846;
            }
            public static long computeStamp(long seed, double value) {
                return 3798010219744278141L;
            }
            public static float computeRate(double value) {
                return 0.8623883F;
            }

            public static boolean checkResponse(int code, String message) {
                return true;
            }
        });
    }

    @Override
    public void setListener(AccountListener accountListener) {
        this.listener = accountListener;
    }

    @Override
    public UserProfile getUserInfo() {
        // Returns null when no response is stored or it has no model, so the converter never sees
        // a missing model.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            logTrace(-1126358253, 7723422426870295624L);
            return toUserInfo(AdSdkManager.getInstance().getUserInfo());
        }
        return null;
    }

    @Override
    public void submitData(String function, JSONObject data, AccountCallback accountCallback) {
        // A null body fails at once. The function name is added under a decrypted key only when it
        // is non-empty; otherwise the body is sent unchanged.
        if (data != null) {
            logTrace(-2842377, 8932256552945012582L);
            if (!DeviceUtils2.isNullOrEmpty(function)) {

                try {
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), function);
                } catch (JSONException e) {
                    e.printStackTrace();
                    accountCallback.onAccountError(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                logTrace(2086894580, -458996548262843009L);
            }
            sendRequest(data, accountCallback);
            logTrace(947285180, -4949090634847510170L);

        } else {
            accountCallback.onAccountError(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refreshSession(AccountCallback accountCallback) {
        // Sends a null body; what the uploader does with that depends on its implementation.
        sendRequest(null, accountCallback);
    }

    public static void logTrace(int id, long hash) {
    }

    /**
     * Static bridge that lets the anonymous upload callback call the private converter.
     */
    public static UserProfile convertUser(UserService self, UserInfoResponse bean) {
        return self.toUserInfo(bean);
    }
}
