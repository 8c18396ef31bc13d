/*
 * Receives the remote config, which is null if a request finished without one.
 */
package app.remote.config;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
