/*
 * Declares one method that registers a non-null AdCallbacks.AdCallback.
 */
package ads.bridge;

import androidx.annotation.NonNull;

import callback.AdCallbacks;

public interface ListenerRegistrar {
    void register(@NonNull AdCallbacks.AdCallback adLoadCallback);
}
