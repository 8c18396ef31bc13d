/*
 * Receives the RemoteConfig from AdConfigCache, either at once or when the asynchronous load ends.
 */
package ad.cache;

import app.core.config.model.RemoteConfig;

public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig config);
}
