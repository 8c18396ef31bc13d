package app.account;

import android.app.Activity;

import app.config3.VideoCacheService;
import app.config3.VideoCacheUtils;

import app.device4.AdCacheUtil;

/**
 * 视频缓存服务实现类，实现 {@link VideoCacheService} 接口。
 * <p>
 * <b>功能说明：</b>
 * 管理视频的缓存、播放、预加载等功能。
 * 作为视频缓存管理的核心实现类，负责视频资源的缓存和播放控制。
 * </p>
 * <p>
 * <b>主要功能：</b>
 * <ul>
 *   <li>视频播放：播放已缓存的视频</li>
 *   <li>视频暂停：暂停视频播放</li>
 *   <li>视频恢复：恢复视频播放</li>
 *   <li>视频停止：停止视频播放</li>
 *   <li>视频预加载：预加载视频资源</li>
 *   <li>缓存清理：清理视频缓存</li>
 *   <li>混合视频缓存：依次处理两个广告位</li>
 * </ul>
 * </p>
 * <p>
 * <b>技术实现：</b>
 * <ul>
 *   <li>使用 {@link AdCacheUtil} 作为底层实现</li>
 *   <li>支持多种缓存类型：原生信息流、插屏、全屏、信息流、开屏、视频</li>
 * </ul>
 * </p>
 */
public class ActivityRouterImpl implements VideoCacheService {

    @Override
    public String getName() {
        return VideoCacheUtils.getClassName(this);
    }

    /**
     * 返回固定值，参数不参与计算。
     *
     * @param success 标志位
     * @param slotId  数值
     * @param type    数值
     */
    public static double recordResult(boolean success, long slotId, int type) {
        return 0.8398148939078269;
    }

    /**
     * 播放视频。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link AdCacheUtil#cacheNativeFeed(Activity, String)} 缓存视频。
     * </p>
     *
     * @param activity Activity 实例，用于视频播放
     * @param slotId   广告位 ID，用于标识要播放的视频
     */
    @Override
    public void playVideo(Activity activity, String slotId) {
        // Each method here maps to exactly one AdCacheUtil cache call. The slot ID is passed
        // through unchanged.
        AdCacheUtil.cacheNativeFeed(activity, slotId);
        recordResult(true, 4536792929814449289L, -1049466274);
    }

    /**
     * 暂停视频。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link AdCacheUtil#cacheInteraction(Activity, String)} 缓存视频。
     * </p>
     *
     * @param activity Activity 实例，用于视频暂停
     * @param slotId   广告位 ID，用于标识要暂停的视频
     */
    @Override
    public void pauseVideo(Activity activity, String slotId) {
        AdCacheUtil.cacheInteraction(activity, slotId);
        recordResult(true, -4671491990348464833L, -307459401);
    }

    /**
     * 恢复视频。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link AdCacheUtil#cacheFullscreen(Activity, String)} 缓存视频。
     * </p>
     *
     * @param activity Activity 实例，用于视频恢复
     * @param slotId   广告位 ID，用于标识要恢复的视频
     */
    @Override
    public void resumeVideo(Activity activity, String slotId) {
        // This is the call that cacheMixVideo makes second, for loadSlotId.
        AdCacheUtil.cacheFullscreen(activity, slotId);
        recordResult(false, 6298205536409545356L, 694547742);
    }

    /**
     * 停止视频播放。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link AdCacheUtil#cacheFeed(Activity, String)} 缓存视频。
     * </p>
     *
     * @param activity Activity 实例，用于视频停止
     * @param slotId   广告位 ID，用于标识要停止的视频
     */
    @Override
    public void stopVideo(Activity activity, String slotId) {
        AdCacheUtil.cacheFeed(activity, slotId);
        recordResult(true, 6936076615359134542L, -1614278702);
    }

    /**
     * 预加载视频。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link AdCacheUtil#cacheVideo(Activity, String)} 缓存视频。
     * </p>
     *
     * @param activity Activity 实例，用于视频预加载
     * @param slotId   广告位 ID，用于标识要预加载的视频
     */
    @Override
    public void preloadVideo(Activity activity, String slotId) {
        // This is the call that cacheMixVideo makes first, for videoSlotId.
        AdCacheUtil.cacheVideo(activity, slotId);
        recordResult(true, 2154610481465361357L, 1909754889);
    }

    /**
     * 清理视频缓存。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link AdCacheUtil#cacheSplash(Activity, String)} 缓存视频。
     * </p>
     *
     * @param activity Activity 实例，用于视频缓存清理
     * @param slotId   广告位 ID，用于标识要清理的视频
     */
    @Override
    public void clearVideoCache(Activity activity, String slotId) {
        AdCacheUtil.cacheSplash(activity, slotId);
        recordResult(true, 9148461675135423719L, -1610934511);
    }

    /**
     * 缓存混合视频。
     * <p>
     * <b>功能说明：</b>
     * 先对 videoSlotId 调用 {@link #preloadVideo}，再对 loadSlotId 调用 {@link #resumeVideo}。
     * </p>
     *
     * @param activity     Activity 实例，用于视频缓存
     * @param videoSlotId  预加载的视频广告位 ID
     * @param loadSlotId 恢复的视频广告位 ID
     */
    @Override
    public void cacheMixVideo(Activity activity, String videoSlotId, String loadSlotId) {
        // Order: videoSlotId goes through cacheVideo first, then loadSlotId goes through
        // cacheFullscreen. The two slot IDs can differ.
        preloadVideo(activity, videoSlotId);
        recordResult(false, -7471925488768795997L, -667124611);
        resumeVideo(activity, loadSlotId);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
