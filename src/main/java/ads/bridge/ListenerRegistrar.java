package ads.bridge;

import androidx.annotation.NonNull;

public interface ListenerRegistrar {
    /**
     * The callback must not be null, as the NonNull annotation states.
     */
    void register(@NonNull AdLoader.AdLoadCallback adLoadCallback);
}
