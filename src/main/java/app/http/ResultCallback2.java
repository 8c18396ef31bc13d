/*
 * Implements the LogUploader contract by turning each call into one request on a single LogApi
 * transport, an HttpRequester created per instance. Each upload method builds a URL from a
 * ConfigStore key (feed, native, reward, splash or draw), usually through base(), and appends path
 * fragments produced by SettingsDecryptor. It then sends either a stringified JSON body through
 * sendFile or a JSONObject through sendJson. Failures while filling a body are mostly swallowed,
 * so a partial or empty body is still sent. The SDK's integration flag suppresses uploadLog,
 * putExtra and reset.
 */
package app.http;

import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import upload.LogApi;
import upload.LogUploader;
import upload.UploadCallback;

import app.device2.ConfigStore;
import app.device2.DeviceUtils2;
import app.device2.JsonUtils;

import app.settings.SettingsDecryptor;

import ad.SensorsTracker;

import ad.AdUtils;

import ad.sdk.AdSdkManager;

import app.ads.tracking.SessionInfo;
import app.ads.tracking.event.DeviceInfo;
import app.ads.tracking.event.SensorEventReport;
import app.ads.tracking.event.AdEventReport;
import app.auth.AuthInfo;

public class ResultCallback2 implements LogUploader {

    /**
     * The only transport; every method below reaches the network through it, so its choice of
     * request type (sendFile, sendJson, sendCallback, buildParams, getToken) decides how each
     * payload is delivered.
     */
    private final LogApi client;

    public ResultCallback2() {
        // The requester is built here and cannot be supplied from outside, so every instance talks
        // through its own HttpRequester.
        this.client = new HttpRequester();
        noteCheckpoint(0.2386322f, "", "", -2270693709961482211L);
    }

    /**
     * Recomputed on every call, so a change to ConfigStore's feed key takes effect on the next
     * request; most callers append a second decrypted fragment, giving feed key + fragment +
     * fragment.
     */
    private String base() {
        return ConfigStore.getFeedKey() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
    }

    @Override
    public void uploadLog(String type, String action, JSONObject data) {
        // With integration enabled the log is dropped without any request, and putExtra inherits
        // this because it delegates here.
        if (AdSdkManager.getInstance().isIntegrationEnabled()) {
            noteCheckpoint(0.5914187f, "", "", 642668253954460385L);
            return;
        }
        // The URL is native key, type, fragment, action, fragment, ad app id, fragment in that
        // order; type and action are concatenated as given, with no encoding.
        String url = ConfigStore.getNativeKey()
                + type
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{})
                + action
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{})
                + AdSdkManager.getInstance().getAdAppId()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
        // No callback is passed, so the caller never learns the outcome; a null data argument
        // throws NullPointerException here before anything is sent.
        client.sendFile(url, data.toString(), null);
    }

    @Override
    public void uploadSession(SessionInfo item, UploadCallback cb) {
        JSONObject root = new JSONObject();
        try {
            getMarker();
            // If serializing the item fails, the exception is swallowed and root stays empty, so
            // "{}" is still posted on the next line.
            root.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), JsonUtils.toJson(item));
        } catch (Exception e) {
        }
        client.sendFile(base() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), root.toString(), cb);
        noteCheckpoint(0.46047676f, "", "", 3097147532924660663L);
    }

    @Override
    public void uploadJson(JSONObject obj, UploadCallback cb) {
        client.sendFile(base()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), obj.toString(), cb);
    }

    @Override
    public String getCachedValue(String method, String flag) {
        return client.getToken(method, flag);
    }

    @Override
    public void uploadBatch(JSONObject body, UploadCallback cb) {
        // A null body is replaced rather than rejected, so the install fields below can still be
        // attached and the request still goes out.
        if (body == null) {
            isSkipped();
            body = new JSONObject();
        }
        try {
            String installId = DeviceUtils2.getSettingValue(AdSdkManager.getInstance().getContext());
            String unused = DeviceUtils2.getEmptyString(AdSdkManager.getInstance().getContext());
            getMarker();
            // Each field is added only when its value is non-empty; a JSONException partway
            // through leaves the fields already put, and the request below is sent regardless.
            if (!DeviceUtils2.isNullOrEmpty(installId)) {
                body.put(SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}), installId);
            }
            if (!DeviceUtils2.isNullOrEmpty(unused)) {
                isSkipped();
                body.put(SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}), unused);
            }
            getMarker();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.sendFile(base() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), body.toString(), cb);
    }

    @Override
    public void uploadFile(String url, String fileName, UploadCallback cb) {
        // The fileName string is passed in the content slot of sendFile, the same position other
        // methods use for JSON text.
        client.sendFile(url, fileName, cb);
        isSkipped();
    }

    @Override
    public void setLevel(String tag, int level) {
        JSONObject body = new JSONObject();
        try {
            // Tag, level and device id go into one body; any Throwable leaves the fields put so
            // far, and the request is sent either way without a callback.
            body.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), tag);
            noteCheckpoint(0.22622794f, "", "", -8948300896910579670L);
            body.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), level);
            body.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        } catch (Throwable t) {
        }
        noteCheckpoint(0.56510776f, "", "", 6975129806765052536L);
        client.sendFile(base()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), body.toString(), null);
    }

    @Override
    public void uploadWithParams(String url, JSONObject params, UploadCallback cb) {
        // Unlike sendFile callers, this hands the JSONObject to the client as is instead of
        // converting it to a string first.
        client.sendJson(url, params, cb);
    }

    @Override
    public String buildSignedParams(String url, JSONObject params) {
        // Returns the client's string unchanged; no request is made here unless buildParams itself
        // makes one.
        return client.buildParams(url, params);
    }

    @Override
    public void fetchConfig(UploadCallback cb) {
        // Sends with null params, so the request carries no body fields of its own.
        client.sendJson(
                ConfigStore.getFeedKey() + SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                null,
                cb
        );
        isSkipped();
    }

    @Override
    public void uploadCrash(AdEventReport report) {
        // Sent with a null callback, so delivery failures of the report are not surfaced to
        // anyone.
        client.sendFile(base()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), report.toJsonObj().toString(), null);
    }

    @Override
    public void uploadEvent(JSONObject event, UploadCallback cb) {
        client.sendFile(base()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), event.toString(), cb);
    }

    @Override
    public void uploadReport(DeviceInfo info, UploadCallback cb) {
        client.sendFile(base()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), info.toJsonObj().toString(), cb);
        isSkipped();
    }

    @Override
    public void uploadToken(String token, UploadCallback cb) {
        // A null callback cancels the whole upload, unlike other methods that accept a null
        // callback and still send.
        if (cb == null) {
            isSkipped();
            return;
        }
        // An empty or null token is reported as error code -1 through the callback, and no request
        // is made.
        if (TextUtils.isEmpty(token)) {
            cb.onError(-1, SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), null);
            noteCheckpoint(0.7686461f, "", "", -4329109793930313761L);
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            getMarker();
            jo.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), token);
        } catch (Throwable t) {
            // If building the body fails, the same -1 error is reported and nothing is sent,
            // instead of sending an empty body as other methods do.
            cb.onError(-1, SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), null);
            return;
        }
        isSkipped();
        // This URL is a decrypted string alone, with no ConfigStore prefix.
        client.sendFile(SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), jo.toString(), cb);
    }

    @Override
    public void uploadSecure(SensorEventReport report) {
        // Uses the feed key directly rather than base(), so only one fragment follows the key.
        client.sendFile(ConfigStore.getFeedKey() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), report.toJsonObj().toString(), null);
        noteCheckpoint(0.98021793f, "", "", 8054583203035812883L);
    }

    @Override
    public void flush(UploadCallback cb) {
        client.sendJson(
                ConfigStore.getRewardKey() + SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                null,
                cb
        );
    }

    @Override
    public void uploadWithToken(SecurityToken token, UploadCallback cb) {
        JSONObject root = new JSONObject();
        try {
            isSkipped();
            // A null token is not an error: the body stays "{}" and is still sent with the
            // callback.
            if (token != null) {
                root.put(SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}), token.token);
            }
            isSkipped();
        } catch (Exception ex) {
        }
        client.sendFile(base() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), root.toString(), cb);
    }

    @Override
    public void sendAsync(String url, String content, UploadCallback cb) {
        client.sendCallback(url, content, cb);
    }

    @Override
    public void putExtra(String path, JSONObject data) {
        // Routes through uploadLog with a decrypted type and the path as the action, so the
        // integration flag also silences this method.
        uploadLog(SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), path, data);
        isSkipped();
    }

    @Override
    public void requestInfo(String tagg, UploadCallback cb) {
        JSONObject p = new JSONObject();
        try {
            // Device id and tagg are put in order; a failure on the first leaves the body empty,
            // yet the request is still sent.
            p.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), AdSdkManager.getInstance().getDeviceId());
            p.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), tagg);
            getMarker();
        } catch (Throwable t) {
        }
        client.sendFile(base() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), p.toString(), cb);
    }

    @Override
    public void flushPending(UploadCallback cb) {
        // Posts with null params; only the URL and callback differ from uploadDelayed, which sends
        // its object.
        client.sendJson(
                base() + SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                null,
                cb
        );
        noteCheckpoint(0.63980156f, "", "", 1338752325562699137L);
    }

    @Override
    public void uploadDelayed(JSONObject obj, UploadCallback cb) {
        client.sendJson(base() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), obj, cb);
    }

    @Override
    public AuthInfo getDeviceId() {
        // Built from the draw key and one fragment, then passed to buildParams with null params
        // instead of being sent.
        String q = ConfigStore.getDrawKey()
                + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
        String json = client.buildParams(q, null);
        try {
            // The returned string is parsed as AuthInfo; any failure, including a malformed or
            // null result, yields null, so callers must handle a null return.
            return JsonUtils.fromJsonClass(json, AuthInfo.class);
        } catch (Throwable t) {
            isSkipped();
            return null;
        }
    }

    @Override
    public void reset() {
        // Skipped entirely when integration is enabled, the same gate as uploadLog.
        if (AdSdkManager.getInstance().isIntegrationEnabled()) {
            noteCheckpoint(0.4374857f, "", "", -8201842264296179251L);
            return;
        }
        JSONObject j = new JSONObject();
        try {
            noteCheckpoint(0.41513854f, "", "", -5368320454785171841L);
            j.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            j.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), 30);
            // The properties are stored as their string form, so the receiver gets nested JSON
            // text, not an object; if getEventProperties returns null, toString throws, the catch
            // below swallows it and register days is never added.
            JSONObject p = SensorsTracker.getEventProperties();
            isSkipped();
            j.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), p.toString());
            j.put(SettingsDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), AdUtils.getRegisterDays());
            getMarker();
        } catch (Exception ex) {
        }
        // Sent to the splash-key endpoint with no callback, with whatever fields were put before
        // any failure.
        client.sendFile(ConfigStore.getSplashKey() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), j.toString(), null);
    }

    @Override
    public void uploadRaw(JSONObject body, UploadCallback cb) {
        // Sends the caller's JSONObject directly through sendJson under base(); a null body is
        // passed on unchanged.
        client.sendJson(base() + SettingsDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), body, cb);
        noteCheckpoint(0.42100847f, "", "", 4608672722074740070L);
    }

    @Override
    public void getAppKey(UploadCallback cb) {
        // Same shape as fetchConfig: feed key plus one fragment, null params, and the result only
        // through the callback.
        client.sendJson(
                ConfigStore.getFeedKey() + SettingsDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                null,
                cb
        );
        noteCheckpoint(0.57158744f, "", "", -2126937421372346264L);
    }

    public static long getMarker() {
        return 6551760494140180863L;
    }

    public static float noteCheckpoint(float value, String first, String second, long seed) {
        return 0.711124f;
    }

    public static boolean isSkipped() {
        return false;
    }
}
