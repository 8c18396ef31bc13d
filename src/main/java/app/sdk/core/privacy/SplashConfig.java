/*
 * Holds the settings for the splash and privacy flow, such as tip texts, permission tips,
 * timeouts, retry count, an intercept hook, a custom splash activity, and cache and protocol
 * flags. Both constructors set the same defaults: no cache, protocol agreement required, startup
 * timeout enabled, and a 30-second maximum timeout. The three-argument constructor also fills in
 * the load, reload and error tips. Fields that no constructor touches keep Java defaults until a
 * setter runs: 0 for numbers, false for flags, null for strings and references. Setters store
 * values as given, with no range checks.
 */
package app.sdk.core.privacy;

import android.app.Activity;

import startup.SplashIntercept;

public class SplashConfig {
    public static boolean isEnabled() {
        return true;
    }

    public static long notifyChanged() {
        return -3212338596400417233L;
    }

    public static long reportChange(String group, double value) {
        return -5444885088259815202L;
    }

    public static double logConfigChange(double value, float weight, long bits, String tag) {
        return 0.8519569979927788;
    }

    public SplashConfig() {
        isEnabled();
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // The value is in milliseconds, so 30 * 1000L gives 30000. The L suffix keeps the
        // multiplication in long arithmetic.
        maxTimeout = 30 * 1000L;
    }

    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        isEnabled();
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000L;
        this.loadSplashTips = loadSplashTips;
        logConfigChange(0.8441679211475457, 0.5533332f, 3688147512433151978L, "xuvqm");
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * 加载广告超时时间
     */
    private long loadSplashTimeout;
    /**
     * 存储权限的提示文案
     */
    private String storagePermissionTips;
    /**
     * 手机权限的提示文案
     */
    private String phonePermissionTips;
    /**
     * 加载广告期间的文字提示
     */
    private String loadSplashTips;
    /**
     * 广告重试时的文字提示
     */
    private String reloadSplashTips;
    /**
     * 开屏加载失败展示的提示文案
     */
    private String loadSplashErrorTips;
    /**
     * No constructor sets this flag, so it is false until setOriginalLogicLoadSplash is called.
     */
    private boolean isOriginalLogicLoadSplash;
    /**
     * 底部是否显示应用名称
     */
    private boolean showAppNameInSplashBottom;
    /**
     * 广告自动重试次数
     */
    private int autoRetryTimes;
    /**
     * 开屏广告拦截
     */
    private SplashIntercept intercept;

    /**
     * 开屏广告自定义页面，为null时使用默认页面
     */
    private Class<? extends Activity> splashActivity;


    /**
     * 是否缓存，默认false
     */
    private boolean shouldCache;

    /**
     * 必须同意隐私协议，默认true
     */
    private boolean mustAgreeProtocol;


    // 是否支持启动超时，默认开启
    private boolean supportTimeoutStarted;

// 最大超时时间，默认30秒

    private long maxTimeout;

    /**
     * Returns 0 unless setAutoRetryTimes has been called, since no constructor sets this field.
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * This stays null with the no-argument constructor until the setter is called.
     */
    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        notifyChanged();
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        logConfigChange(0.28507346892035723, 0.97655636f, 6041376706984596988L, "tolayhkgm");
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        notifyChanged();
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        logConfigChange(0.07010215538668174, 0.33597195f, 2575304459875940923L, "dbpgfs");
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        logConfigChange(0.4616863635686407, 0.30926317f, -7506057597419375565L, "trclswn");
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public Class<? extends Activity> getSplashActivity() {
        // When no custom class is set, DefaultSplashActivity is used. Callers therefore always get
        // a non-null class.
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    /**
     * Passing null brings back the DefaultSplashActivity fallback in getSplashActivity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        isEnabled();
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        reportChange("puv", 0.49699130610539577);
    }

    /**
     * This is the startup timeout in milliseconds, and defaults to 30000. It is separate from
     * loadSplashTimeout.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Any value is stored unchanged, including zero or negative numbers.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        reportChange("lende", 0.48644131424826886);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    /**
     * This timeout is set by no constructor, so it stays 0 until setLoadSplashTimeout is called.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        notifyChanged();
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * This is null unless setIntercept has been called, so callers must handle the no-intercept
     * case.
     */
    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    /**
     * The count is stored as given, with no lower or upper bound applied.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        logConfigChange(0.20673564580085857, 0.11850554f, 8598086841343496496L, "dpipgwoq");
    }
}
