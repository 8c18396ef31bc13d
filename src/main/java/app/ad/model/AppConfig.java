/*
 * Holds an app's remote settings as a serializable bean, including ad refresh, live-state polling,
 * download-page recommendations, bottom navigation, SDK keys and ad risk limits. Three nested
 * types (BottomNavigationList, GuideInfo, Download) are inner classes tied to an AppConfig
 * instance, while RiskIndicator is a static nested class. Each setter stores its argument as
 * given, with no validation or copying, and some setters also call a fixed-value static helper
 * whose result is thrown away. The getters hand back the stored references, so callers and this
 * object share any list, map or array.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable applies to the nested objects too, and the inner ones each carry a hidden reference
 * to their enclosing AppConfig, so serializing one of them also serializes that AppConfig.
 */
public class AppConfig implements Serializable {

    private String           aci;// 广告配置模板服务器id
    /**
     * The getter returns this same array, so writing into it changes the config; nothing here
     * checks that both entries exist, so readers must handle a null or short array.
     */
    private int[]            liveStateInterval;// 直播状态更新时间间隔，数组第一个值是请求的时间间隔，第二个是请求超时时间
    private String           brp;// Banner刷新周期
    private Download         download;
    private BottomNavigationList     bottomNavigationList;
    /**
     * Kept apart from bottomNavigationList; nothing in this class chooses between the two, so the
     * caller picks one for the review period.
     */
    private BottomNavigationList     verifyBottomNavigationList;//审核期间的配置
    private String           rewardVideoTips;// 激励广告提示语
    /**
     * Kept as a String rather than a boolean and never parsed here, so the reader decides which
     * text counts as "show".
     */
    private String           showRewardVideoTips;// 是否显示激励广告提示语
    private String           mg;
    private String           xiQuAppID;
    private String           weChatAppID;// 微信AppID
    private String           umengAppkey;// 友盟 AppKey
    private String           umengMessageSecret;// 友盟消息推送密钥
    /**
     * Also a String flag that this class does not interpret.
     */
    private String           requirePrivacyAgreement;// 是否需要 隐私说明 操作
    private String           trackMInit;//m站流程
    /**
     * Values are untyped Objects, so readers must cast and check each one themselves.
     */
    private Map<String, Object>        extData;// 扩展字段
    private RiskIndicator                riskIndicator;
    /**
     * Holds full BottomNavigationList objects, each of which needs an enclosing AppConfig instance
     * to be created.
     */
    private List<BottomNavigationList> channelNavigationList;// 公共channel对应的后台默认配置


    public String getAci() {
        return aci;
    }
    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }
    public String getBrp() {
        return brp;
    }
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }
    public Download getDownload() {
        return download;
    }
    public Map<String, Object> getExtData() {
        return extData;
    }
    /**
     * Returns the stored array itself, not a copy; see the field note on its two entries.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }
    public String getMg() {
        return mg;
    }
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }
    public String getRewardVideoTips() {
        return rewardVideoTips;
    }
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }
    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }
    public String getTrackMInit() {
        return trackMInit;
    }
    public String getUmengAppkey() {
        return umengAppkey;
    }
    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }
    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }
    public String getWeChatAppID() {
        return weChatAppID;
    }
    public String getXiQuAppID() {
        return xiQuAppID;
    }
    public void setAci(String aci) {
        this.aci = aci;
    }
    /**
     * Only the assignment affects state; the helper's return value is discarded, and the same
     * holds for every setter below that calls a helper.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigation) {
        this.bottomNavigationList = bottomNavigation;
        fixedLongForIntFlag(-71901759, false);
    }
    public void setBrp(String brp) {
        this.brp = brp;
        fixedLongForFloat(0.5593422F);
    }
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }
    public void setDownload(Download download) {
        this.download = download;
        fixedIntForDouble(0.579427581728857);
    }
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        fixedLongForIntFlag(431524207, true);
    }
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        fixedLongForFloat(0.91679704F);
    }
    public void setMg(String mg) {
        this.mg = mg;
    }
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        fixedLongForIntFlag(-1892970167, false);
    }
    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        fixedLongForFloat(0.57374364F);
    }
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        fixedLongForFloat(0.25703382F);
    }
    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        fixedLongForIntFlag(268100551, true);
    }
    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }
    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        fixedLongForFloat(0.9931059F);
    }
    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        fixedIntForDouble(0.7260109188913186);
    }
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        fixedLongForFloat(0.6547145F);
    }
    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        fixedIntForDouble(0.9708162556192146);
    }
    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        fixedIntForDouble(0.8099617858440014);
    }

    // Side-effect-free helpers that ignore their arguments and return fixed values
    public static long fixedLongForIntFlag(int number, boolean flag) {
        // The result never depends on number or flag, so every call returns the same long.
        return -7222274938247001382L;
    }

    public static long fixedLongForFloat(float factor) {
        return 842187147623588133L;
    }

    public static int fixedIntForDouble(double amount) {
        return -2129624913;
    }

    /**
     * An inner class, so each instance is bound to one AppConfig; reflection-based or plain
     * constructors must supply that enclosing instance.
     */
    public class BottomNavigationList implements Serializable {

        /**
         * Order matters, because the list gives the load order of the pools for the public
         * channel.
         */
        private List<String> channel;// 公共channel 对应的池子加载次序
        /**
         * An index into list for the channel's default tab; nothing checks it against the list
         * size, so a caller reading list.get(defaultIndex) must guard against out-of-range values.
         */
        private int defaultIndex;// 渠道默认展示的index
        /**
         * A second default index kept beside defaultIndex; this class never links the two, so the
         * caller picks which one to use.
         */
        private int defaultIndexV2;//默认的首页index
        /**
         * Each entry is an untyped key-value map, so item fields are read by key and cast by the
         * caller.
         */
        private List<Map<String, Object>> list;


        public List<String> getChannel() {
            return channel;
        }
        public int getDefaultIndex() {
            return defaultIndex;
        }
        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }
        public List<Map<String, Object>> getList() {
            return list;
        }
        public void setChannel(List<String> channel) {
            this.channel = channel;
            // Only the assignment changes state; the helper takes no arguments and its int is
            // discarded.
            navigationIntValue();
        }
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            navigationLongFor(-91266177, 0.12262404F, -1057139596, "uyapd");
        }
        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            navigationLongFor(-1481457426, 0.22961867F, -1254579512, "yxigwkkjj");
        }
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            navigationLongFor(1208976062, 0.181553F, 2066603182, "mxdlsq");
        }

        // Side-effect-free helpers that ignore their arguments and return fixed values
        public static long navigationLongFor(int first, float factor, int second, String text) {
            // Returns the same constant whatever the four arguments are.
            return -7768178644954501072L;
        }

        public static int navigationIntValue() {
            return -1577336047;
        }
    }

    /**
     * One site recommendation inside Download.list; like the other inner classes it needs an
     * enclosing AppConfig instance.
     */
    public class GuideInfo implements Serializable {

        private String url;// 网站推荐数据
        /**
         * Paired with url; both are stored as given, so either may be null when the source omitted
         * it.
         */
        private String packageName;// 网站推荐数据的packageName

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // The helper's return value is dropped; only packageName changes.
            guideLongForTextAndRatio(0.8083097849286173, "qkqcyyps", 0.16635871F);
        }

        public void setUrl(String url) {
            this.url = url;
            guideIntForNumber(1265843450);
        }

        // Side-effect-free helpers that ignore their arguments and return fixed values
        public static long guideLongForNumbers(int first, int second, double amount, long value) {
            // No setter in GuideInfo calls this helper, and its result is the same for any
            // arguments.
            return 6328618857768743584L;
        }

        public static long guideLongForTextAndRatio(double amount, String text, float factor) {
            return 2024138240661157185L;
        }

        public static boolean guideFlagForText(String text, int number) {
            // Always returns false, whatever text and number are passed.
            return false;
        }

        public static long guideLongForDouble(double amount) {
            return 5521463675790448567L;
        }

        public static int guideIntForNumber(int number) {
            return 343107509;
        }
    }

    /**
     * 下载页配置信息
     * 
     */
    public class Download implements Serializable {

        /**
         * Each GuideInfo here is itself an inner object, so building this list needs AppConfig
         * instances as enclosing owners.
         */
        private List<GuideInfo> list;// 网站推荐数据
        /**
         * A count between pop-ups; zero or negative values pass through unchecked, so the code
         * that shows pop-ups must handle them.
         */
        private int   ejectCount;// 网站推荐弹出间隔数
        /**
         * Stored as a plain int with no range check.
         */
        private int   autoTime;// 网站推荐等待时长
        /**
         * Used as a step when choosing a site; a zero value would need guarding by any caller that
         * divides or takes a modulo by it.
         */
        private int   interval;// 网站推荐站点选择间隔
        /**
         * Defaults to false when never set, which is also what isOnoff then reports.
         */
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // downloadNoOp has an empty body, so this call does nothing; only autoTime changes.
            downloadNoOp(0.5714996473593524, "bxfurogw", 0.70094496F, false);
        }

        public void setEjectCount(int ejectCount) {
            // Unlike autoTime and list, this setter makes no helper call, though the effect is the
            // same: a plain assignment.
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            // The returned double is discarded; the list reference is kept as given, so later
            // changes to it show through getList.
            downloadDoubleFor("bboq", "qis", 0.5577947F, true);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            downloadNoOp(0.08980332232037036, "ejxmit", 0.5165382F, false);
        }

        // Side-effect-free helpers that ignore their arguments and return fixed values
        public static void downloadNoOp(double amount, String text, float factor, boolean flag) {}

        public static String downloadTextFor(int number, String text, long value, float factor) {
            // Returns the same String for any arguments, and no setter in Download calls it.
            return "uvugrlopg";
        }

        public static long downloadLongFor(float factor, boolean flag) {
            return -7092479801316955925L;
        }

        public static double downloadDoubleFor(String first, String second, float factor, boolean flag) {
            return 0.6608220882311475;
        }
    }

    /**
     * Static, unlike the three inner classes, so it can be created and deserialized without an
     * AppConfig instance.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * A total display limit inside the SDK; zero is also the default when the field is absent.
         */
        private int displayCount; //sdk内 展示总次数限制
        private int ecpm;// 广告收益率
        /**
         * Has no comment of its own and no setter side call; it is stored and returned unchanged
         * like its neighbours.
         */
        private int ecpmCount;
        private int ecpmDuration;// 每隔一段时间，就会进行刷新统计
        private int ctr;// 点击率
        /**
         * The minimum exposure count required before ctr is computed; a caller should skip ctr
         * checks until displays reach this value.
         */
        private int ctrDisplayCount; //计算点击率的时候，需要的最低曝光次数
        private int clickManyTimesInterval;//间隔时间内，重复点击同一广告的次数
        private int multiClickCount;//单次会话中点击广告的次数
        /**
         * The lock period measured from the user's last app open; the unit is not fixed by this
         * class.
         */
        private int limit;//SDK启动间隔,（距离上次用户打开应用的时间间隔）一段时间内锁死sdk
        private int feedLimit;//信息流广告的请求最短时间间隔
        private int splashLimit;//开屏广告
        /**
         * A boolean that defaults to false, so the exit-now behaviour stays off unless the config
         * sets it.
         */
        private boolean showExitNow;//是否立即退出应用
        /**
         * Has no comment and no side call in its setter, so its meaning comes only from the code
         * that reads isEnablePhoneCheck.
         */
        private boolean enablePhoneCheck;
        private int multiAdCount;//同一session里面，多个位置有广告上报的数量


        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getCtr() {
            return ctr;
        }

        public int getLimit() {
            return limit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            // The returned String is discarded; only splashLimit changes.
            fixedTextFor("dxcof");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            // The four constant arguments do not affect anything, since the helper ignores them
            // and the result is dropped.
            fixedDoubleForValues(-3349540682168648159L, 1080388892, true, 1223662066581153232L);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            fixedTextFor("rkwnnuyqpf");
        }

        public void setEcpmCount(int ecpmCount) {
            // A plain assignment with no helper call, as in setEnablePhoneCheck and
            // setMultiAdCount.
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            fixedDoubleForValues(1648709623077318046L, -177974075, true, -9097999560030865394L);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            fixedDoubleForValues(-6620035194444792732L, 699176367, true, 1428859835675974052L);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            fixedDoubleForValues(5282283760953898210L, -1282697985, true, 8970359975074484390L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            fixedDoubleForValues(-6544705657684944005L, -646136136, false, 7358007199306349777L);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            // Only showExitNow changes; the helper's long is discarded.
            fixedLongForTextAndNumber("maysablh", -2078731882);
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            fixedDoubleForValues(1599323220598726028L, -389225822, true, -2503184292557928107L);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            fixedTextFor("wlu");
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            fixedDoubleForValues(-367209110196247049L, 961061512, true, -2821118257026222073L);
        }

        // Side-effect-free helpers that ignore their arguments and return fixed values
        public static long fixedLongForTextAndNumber(String text, int number) {
            return 8480886092980212556L;
        }

        public static double fixedDoubleForValues(long first, int number, boolean flag, long second) {
            // Returns the same double for any inputs, so none of the setters that call it can be
            // affected by the values they pass.
            return 0.11271779186608588;
        }

        public static String fixedTextFor(String text) {
            // Returns a fixed String whatever text is passed.
            return "jlrylswbq";
        }
    }

}
