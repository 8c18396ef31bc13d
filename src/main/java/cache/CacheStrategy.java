package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk cache strategies for image requests.
 */
public final class CacheStrategy {

    /**
     * Glide's default: remote data is cached as fetched, local data as decoded resources.
     */
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
