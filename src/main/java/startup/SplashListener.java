package startup;

/**
 * 开屏过程监听，由 SplashManager 通知：广告展示，以及开屏结束（结束状态见 SplashManager.finish）。
 */
public interface SplashListener {

    /**
     * 开屏广告展示；默认不处理。
     */
    default void onAdShow(String code, String adType, String adId) {
    }

    /**
     * 开屏结束：0 跳过/忽略，1 关闭或广告侧超时，2 加载失败，3 启动前被拦截，4 客户端加载超时。
     */
    void onSplashFinish(int finishStatus);

    /**
     * 本监听请求的插屏广告结束（见 app.callback.ToastUtil）；默认不处理。
     */
    default void onAdCancel(boolean success) {
    }

    /**
     * 本监听请求的全屏视频广告结束（见 app.callback.ResultCallback2）；默认不处理。
     */
    default void onAdDismiss(boolean success, String extra) {
    }
}
