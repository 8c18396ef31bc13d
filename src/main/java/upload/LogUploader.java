/*
 * Declares the upload, config and reporting operations of the uploader returned by
 * HostFilter.getUploader, with asynchronous outcomes delivered through UploadCallback. The default
 * methods are caller-facing names that forward to the abstract members, so an implementation
 * supplies only those. Overloads such as upload and report are told apart only by parameter types:
 * upload(AdEventReport) goes to uploadCrash, while upload(JSONObject, UploadCallback) goes to
 * uploadBatch.
 */
package upload;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import app.ads.tracking.SessionInfo;
import app.ads.tracking.event.AdEventReport;
import app.ads.tracking.event.DeviceInfo;
import app.ads.tracking.event.SensorEventReport;
import app.auth.AuthInfo;

public interface LogUploader {
    void uploadLog(String label, String content, JSONObject metadata);

    void uploadSession(SessionInfo session, UploadCallback callback);

    void uploadJson(JSONObject payload, UploadCallback callback);

    String getCachedValue(String key, String defaultValue);

    void uploadBatch(JSONObject batch, UploadCallback callback);

    void uploadFile(String fileUrl, String filePath, UploadCallback callback);

    void setLevel(String name, int level);

    void uploadWithParams(String endpoint, JSONObject params, UploadCallback callback);

    String buildSignedParams(String key, JSONObject data);

    void fetchConfig(UploadCallback callback);

    void uploadCrash(AdEventReport adEventReport);

    void uploadEvent(JSONObject event, UploadCallback callback);

    void uploadReport(DeviceInfo deviceInfo, UploadCallback callback);

    void uploadToken(String token, UploadCallback callback);

    void uploadSecure(SensorEventReport sensorEventReport);

    void flush(UploadCallback callback);

    void uploadWithToken(SecurityToken token, UploadCallback callback);

    void sendAsync(String url, String payload, UploadCallback callback);

    void putExtra(String key, JSONObject extraData);

    void requestInfo(String query, UploadCallback callback);

    void flushPending(UploadCallback callback);

    void uploadDelayed(JSONObject delayedData, UploadCallback callback);

    /**
     * Returns an AuthInfo object, not a string identifier.
     */
    AuthInfo getDeviceId();

    void reset();

    void uploadRaw(JSONObject rawData, UploadCallback callback);

    void getAppKey(UploadCallback callback);

    // The names callers use, each going to the member above with the same arguments. Where
    // several take the same arguments: fetch (config load) → fetchConfig, upload(callback) (pay
    // platform list) → flush, upload(json, callback) (sign-in, adds the device ids) → uploadBatch.

    default void fetch(UploadCallback callback) {
        fetchConfig(callback);
    }

    default void upload(UploadCallback callback) {
        flush(callback);
    }

    default void upload(JSONObject payload, UploadCallback callback) {
        uploadBatch(payload, callback);
    }

    /**
     * Chosen over the JSON overload only when the argument's static type is AdEventReport.
     */
    default void upload(AdEventReport adEventReport) {
        uploadCrash(adEventReport);
    }

    default void report(SensorEventReport sensorEventReport) {
        uploadSecure(sensorEventReport);
    }

    /**
     * Takes no callback, so putExtra has no way to report an outcome.
     */
    default void report(String label, JSONObject data) {
        putExtra(label, data);
    }

    /** Synchronous GET; the response body, or null on failure. */
    default String get(String url, JSONObject params) {
        // The URL becomes the key and params the data of buildSignedParams, so the returned body
        // is whatever that implementation produces.
        return buildSignedParams(url, params);
    }

    /** Synchronous POST; the response body, or null on failure. */
    default String post(String url, String body) {
        // Passes the URL and body to getCachedValue as key and default value, so whatever
        // null-on-failure behaviour there is must come from that implementation.
        return getCachedValue(url, body);
    }
}
