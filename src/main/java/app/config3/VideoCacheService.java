package app.config3;

import android.app.Activity;

/**
 * 视频缓存 / 播放相关服务
 */
public interface VideoCacheService extends VersionedModule {

    /**
     * Every operation is keyed by host Activity plus placement key; only cacheMixVideo also takes
     * a payload. ServiceLocator.getVideoCache returns null when no implementation is registered.
     */
    @Override
    String getName();

    /**
     * 清理指定场景下缓存的视频资源。
     *
     * @param activity          当前宿主 Activity
     * @param placementKey      广告位 key
     */
    void clearVideoCache(Activity activity, String placementKey);

    /**
     * 预加载指定场景的视频资源。
     *
     * @param activity     当前宿主 Activity
     * @param placementKey 广告位 key
     */
    void preloadVideo(Activity activity, String placementKey);

    /**
     * 播放指定场景的视频。
     *
     * @param activity     当前宿主 Activity
     * @param placementKey 广告位 key
     */
    void playVideo(Activity activity, String placementKey);

    /**
     * 恢复播放。
     *
     * @param activity     当前宿主 Activity
     * @param placementKey 广告位 key
     */
    void resumeVideo(Activity activity, String placementKey);

    /**
     * 暂停播放。
     *
     * @param activity     当前宿主 Activity
     * @param placementKey 广告位 key
     */
    void pauseVideo(Activity activity, String placementKey);

    /**
     * 停止播放。
     *
     * @param activity     当前宿主 Activity
     * @param placementKey 广告位 key
     */
    void stopVideo(Activity activity, String placementKey);

    /**
     * 缓存融合视频资源。
     *
     * @param activity        当前宿主 Activity
     * @param placementKey    广告位 key
     * @param payload         视频资源描述
     */
    void cacheMixVideo(Activity activity, String placementKey, String payload);

    // The pages cache a placement under the ad type's own name; each maps to the cache call for
    // that type: interaction (pauseVideo), fullscreen (resumeVideo), feed (stopVideo), native feed
    // (playVideo), reward video (preloadVideo), splash (clearVideoCache).

    default void playInteraction(Activity activity, String placementKey) {
        pauseVideo(activity, placementKey);
    }

    default void showInteraction(Activity activity, String placementKey) {
        pauseVideo(activity, placementKey);
    }

    default void showInterstitialVideo(Activity activity, String placementKey) {
        pauseVideo(activity, placementKey);
    }

    /**
     * Preloading before a page is left or a dialog closes caches its interaction ad.
     */
    default void preload(Activity activity, String placementKey) {
        pauseVideo(activity, placementKey);
    }

    default void playFullscreen(Activity activity, String placementKey) {
        resumeVideo(activity, placementKey);
    }

    default void showFullscreen(Activity activity, String placementKey) {
        resumeVideo(activity, placementKey);
    }

    default void showFullscreenVideo(Activity activity, String placementKey) {
        resumeVideo(activity, placementKey);
    }

    default void showFeed(Activity activity, String placementKey) {
        stopVideo(activity, placementKey);
    }

    default void openFeed(Activity activity, String placementKey) {
        stopVideo(activity, placementKey);
    }

    default void showNewFeed(Activity activity, String placementKey) {
        stopVideo(activity, placementKey);
    }

    default void showNativeFeed(Activity activity, String placementKey) {
        playVideo(activity, placementKey);
    }

    default void showVideo(Activity activity, String placementKey) {
        preloadVideo(activity, placementKey);
    }

    default void showRewardVideo(Activity activity, String placementKey) {
        preloadVideo(activity, placementKey);
    }

    default void loadVideo(Activity activity, String placementKey) {
        preloadVideo(activity, placementKey);
    }

    default void showSplash(Activity activity, String placementKey) {
        clearVideoCache(activity, placementKey);
    }
}
