package startup;

/**
 * 开屏拦截：返回 true 时允许启动该开屏位，false 时以状态 3 结束开屏。
 */
public interface SplashIntercept {

    boolean shouldIntercept(String splashCode);
}
