/*
 * Declares token retrieval, file, JSON and callback sends, and parameter building, with outcomes
 * reported through UploadCallback.
 */
package upload;

import org.json.JSONObject;

public interface LogApi {

    String getToken(String appId, String password);

    void sendFile(String param, String token, UploadCallback callback);

    void sendJson(String param, JSONObject json, UploadCallback callback);

    String buildParams(String key, JSONObject map);

    void sendCallback(String param, String token, UploadCallback callback);

}
