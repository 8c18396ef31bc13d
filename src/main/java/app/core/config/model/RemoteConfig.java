/*
 * Holds remotely delivered switches, counts, intervals and ad codes. Each value has a field
 * default that applies until its setter replaces it. Readers go through the getters, and nothing
 * here loads, parses or validates a value, so range and format checks fall to callers. Most
 * setters store the value and then call the static trackSettingChange. That method reads and
 * writes no field and its result is dropped, so it never affects what is stored.
 */
package app.core.config.model;

public class RemoteConfig {
    /**
     * Stays 0 until setExpiredAt runs. The class never compares it with the current time, so
     * checking expiry is up to the caller.
     */
    private long     expiredAt;
    /**
     * Has no initializer, so it reads 0 on a new instance. setTabClickInterval stores a new value
     * as given, with no trackSettingChange call.
     */
    private int tabClickInterval;


    /**
     * The explicit false equals the Java boolean default, so the switch starts off until
     * setOnSwitch turns it on.
     */
    private boolean onSwitch =false;
    /**
     * This flag and the one below have no initializer and start false. Their setters only assign
     * and do not call trackSettingChange.
     */
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    // 拉起次数
    private int pullUpNumber =10;
    // 拉起间隔
    private int pullUpInterval =30*60;
    // 资源位弹窗通知
    private boolean resNotice =false;
    // 是否显示开屏广告2
    private boolean openSplash2;
    // 开屏广告2停留时间
    private int splash2Time =30;
    // 跳转模块前是否显示开屏广告
    private boolean openModuleSplash =true;
    // 开屏后是否显示插屏广告
    private boolean showInteractionAfterSplash;

    /**
     * Default 240. This class fixes no unit for it, and setSpeedUpInterval accepts any int,
     * including zero or a negative value.
     */
    private int speedUpInterval =240;
    // 弹窗关闭后是否显示插屏广告
    private boolean showInteractionAfterDialogClose;
    // 步行提醒弹窗通知
    private boolean hasWalkNotice;
    // 是否支持写入日历
    private boolean supportWriteCalendar;
    /**
     * Default 3. setMaxPacketTimes assigns directly, so a zero or negative limit is kept as given.
     */
    private int maxPacketTimes =3;
    /**
     * Stays null until setCalendarDeeplink runs, so readers must handle null even after
     * supportWriteCalendar is set to true.
     */
    private String calendarDeeplink;
    /**
     * The field keeps the is prefix, but its accessors are isNativeWithdraw and setNativeWithdraw,
     * so the JavaBeans property name is nativeWithdraw. The other is-prefixed fields below split
     * the same way.
     */
    private boolean isNativeWithdraw =true;
    /**
     * Defaults to true, while hideInteractionAfterSigning defaults to false. Each has its own
     * getter, so a caller reads whichever one it needs.
     */
    private boolean hideInteractionAfterSigningNew =true;
    // 是否播放全屏视频来替换插屏广告
    private boolean showFullScreenInstead =true;
    // 是否自动弹出提现弹窗
    private boolean autoShowWithdrawDialog =true;
    // 是否第二天自动播放视频
    private boolean autoPlayVideoTheNextDay =false;
    /**
     * Default "reward". The setter accepts any string, null included.
     */
    private String fragmentPackAdCode ="reward";
    private boolean isGuide =false;
    // 是否支持自动签到
    private boolean isSupportAutoSign =true;
    /**
     * Holds two numbers as comma-separated text, and nothing here splits it. With the default,
     * splitting on the comma gives "10" and "5". A reader must also cope with fewer parts, or with
     * null passed to setOccurrenceOfVideoInterval.
     */
    private String occurrenceOfVideoInterval ="10,5";
    // 轮播结束后是否展示广告
    private boolean carouseEndsShowingAd =false;
    // 是否显示领取红包提示
    private boolean isShowReceivePacketTips =true;
    /**
     * Default 120. The getter returns it whether or not isShowReceivePacketTips is true, so
     * callers must check both values together.
     */
    private int receivePacketTipsInterval =120;
    private boolean closeMissionCompleted =false;
    private boolean isRewardVideo =true;
    // 新人奖励是否翻倍
    private boolean isDoubleNewcomerReward =true;
    /**
     * Default 3. It is stored and returned as a plain int with no unit conversion.
     */
    private int rewardSplashDelayTime =3;
    private boolean isOpenCharacter =false;
    // 是否展示浮标红包
    private boolean showFloatPacket;
    // 浮标入口配置
    private String floatEntrance;
    /**
     * These four fields have no initializer. The three Strings start null and
     * intervalUploadBatteryStatus starts 0.
     */
    private String newcomerAllAdCode;
    private String newcomerAdCode;
    private String userLabelAnchor;
    private int intervalUploadBatteryStatus;

    /**
     * Field initializers have already run before this body, so the defaults above are in place.
     * Each of the 18 trackSettingChange calls discards its result and touches no field, so a new
     * instance holds exactly those defaults.
     */
    public RemoteConfig() {
        trackSettingChange(0.2333883f,0.49984947074144814, "qabiyj",true);
        trackSettingChange(0.2148937f,0.753785213374603, "ngflcrtu",false);
        trackSettingChange(0.07426822f,0.9710085491180996, "vikcwcoolc",false);
        trackSettingChange(0.011848092f,0.5565202259476185, "ipkeoisit",false);
        trackSettingChange(0.38031328f,0.9870775354296402, "acgxpdjip",false);
        trackSettingChange(0.6187696f,0.4559055022269797, "rcux",false);
        trackSettingChange(0.4031309f,0.4986245928630396, "ymlupgdu",true);
        trackSettingChange(0.5272562f,0.5453129931040689, "blcganka",true);
        trackSettingChange(0.041112363f,0.11080301618596344, "lrbflm",true);
        trackSettingChange(0.8438968f,0.1471240678546415, "dqprgv",true);
        trackSettingChange(0.3160876f,0.15580117333238497, "fbqjdq",false);
        trackSettingChange(0.1959135f,0.25279236354764434, "imammg",false);
        trackSettingChange(0.422853f,0.7869472444769139, "tiayetua",true);
        trackSettingChange(0.9434859f,0.5783583876864271, "rbskiqyib",false);
        trackSettingChange(0.6692951f,0.8466758890569375, "ysexo",false);
        trackSettingChange(0.33252972f,0.2975690691131735, "belcido",false);
        trackSettingChange(0.8402564f,0.6249927561144614, "weaceue",true);
        trackSettingChange(0.11706585f,0.8050306934743238, "ylyc",false);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns the raw value, which is 0 on a new instance.
     */
    public long getExpiredAt() {
        return expiredAt;
    }


    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus()
    {
        return intervalUploadBatteryStatus;
    }

    /**
     * Returns 3 unless setMaxPacketTimes has stored something else.
     */
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode()
    {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode()
    {
        return newcomerAllAdCode;
    }

    /**
     * Returns the unsplit text, "10,5" by default.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Returns 1800 on a new instance, from the initializer 30*60.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Returns 10 on a new instance.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Returns 3 on a new instance.
     */
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    /**
     * Returns 30 on a new instance.
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Returns null on a new instance, since userLabelAnchor has no initializer.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    /**
     * Returns true on a new instance.
     */
    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * The getter keeps the field's name, while the setter below drops the is prefix.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    /**
     * Returns true by default. The interval that goes with it comes from
     * getReceivePacketTipsInterval.
     */
    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Assigns first, then calls trackSettingChange. That call reads no field, so swapping the two
     * lines would not change the stored value.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        trackSettingChange(0.18204111f,0.04905150527924418, "gca",false);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        trackSettingChange(0.7681683f,0.7166067095953546, "amf",false);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        trackSettingChange(0.3900923f,0.5531477639122468, "xikerceax",true);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        trackSettingChange(0.2311799f,0.5775309411493403, "qjir",false);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        trackSettingChange(0.045823276f,0.7686050244870007, "bairrpm",true);
    }

    /**
     * The parameter name differs from the field isDoubleNewcomerReward, so the assignment needs no
     * this.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        trackSettingChange(0.99917233f,0.5689511625185342, "yekmdymlfg",false);
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        trackSettingChange(0.62378895f,0.5377940301835059, "cxymb",false);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        trackSettingChange(0.09248966f,0.2655441563416929, "hqtxgt",true);
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        trackSettingChange(0.44633502f,0.8388731869542891, "vwkfx",true);
    }

    /**
     * Only assigns, unlike most setters here, which also call trackSettingChange.
     */
    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        trackSettingChange(0.7443074f,0.3573959050928013, "ceeyoafv",false);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        trackSettingChange(0.4805823f,0.07177498311892616, "tximwkuo",true);
    }

    /**
     * Only assigns. The related hideInteractionAfterSigningNew has a separate setter and is not
     * touched.
     */
    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        trackSettingChange(0.73326355f,0.1100021845532998, "nngx",true);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        trackSettingChange(0.86089087f,0.8889723172439592, "hhesbaqdej",true);
    }

    /**
     * Stores the value unchecked, with no trackSettingChange call.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        trackSettingChange(0.25636506f,0.07497425750431164, "hjmuvfcpp",true);
    }

    public void setNewcomerAdCode(String newcomerAdCode)
    {
        this.newcomerAdCode = newcomerAdCode;
        trackSettingChange(0.15130061f,0.7138522434833875, "rth",false);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode)
    {
        this.newcomerAllAdCode = newcomerAllAdCode;
        // Accepts null, which getNewcomerAllAdCode then returns unchanged.
        trackSettingChange(0.65297395f,0.9569015681213454, "oybprfegiw",false);
    }

    /**
     * Stores the text as given, without checking that it holds a comma or numbers.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    /**
     * The parameter is named isOn, so the assignment goes to onSwitch through this without a
     * clash.
     */
    public void setOnSwitch(boolean isOn) {
        this.onSwitch =isOn;
        trackSettingChange(0.16831154f,0.5465347840915443, "fhtwkesx",true);
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        trackSettingChange(0.15416849f,0.8950563524598056, "dtsa",false);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        trackSettingChange(0.12267476f,0.1321529223904896, "gomq",false);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        trackSettingChange(0.6833191f,0.8796587068230259, "ekgebfjsan",true);
    }

    /**
     * Replaces the 1800 default with no check, so 0 or a negative value is kept.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        trackSettingChange(0.11387527f,0.8034384537655209, "par",false);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        trackSettingChange(0.6898283f,0.1710304157413477, "thj",false);
    }

    /**
     * Only assigns, so the 120 default is replaced without validation.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    /**
     * Only assigns, and resNotice starts false until this runs.
     */
    public void setResNotice(boolean resNotice)
    {
        this.resNotice =resNotice;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        trackSettingChange(0.14918154f,0.9434947916246023, "auxeram",false);
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        trackSettingChange(0.7836314f,0.05823700199568671, "gqqdmsg",true);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        trackSettingChange(0.061006546f,0.18566104764902558, "jmqnj",true);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        trackSettingChange(0.81395996f,0.14868938460468184, "wceivsif",false);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        trackSettingChange(0.2712142f,0.5013075902979588, "rnnvcsg",true);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash)
    {
        this.showInteractionAfterSplash =showInteractionAfterSplash;
        trackSettingChange(0.61934406f,0.8249697211005357, "cobyum",true);
    }

    /**
     * The parameter name differs from the field isShowReceivePacketTips, so the assignment needs
     * no this.
     */
    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        trackSettingChange(0.26113945f,0.8392347510346875, "nasho",true);
    }

    /**
     * Replaces the default of 30 as given, with no trackSettingChange call.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        trackSettingChange(0.11070341f,0.827750653855511, "bfw",false);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        trackSettingChange(0.06657404f,0.8895241085500539, "svbsixrx",true);
    }

    /**
     * Stores any int unchecked, zero and negatives included.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    /**
     * Returns the same fixed string for every argument. It neither reads nor writes any field, so
     * calling it from the constructor or a setter leaves the config unchanged.
     */
    public static String trackSettingChange(float x, double y,String s, boolean captchaError)
    {
        return "tqavx";
    }

}
