package response;

import org.json.JSONObject;

/**
 * Receives a loaded JSON config (the cached copy or a fresh one).
 */
public interface ResponseListener {
    void onResponse(JSONObject json);
}
