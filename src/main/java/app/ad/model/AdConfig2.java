/*
 * Holds an advertising configuration as plain data. An AdConfig2 response carries one
 * AdConfigModel, which holds lists of PriorityBean, PlatformBean and PositionBean entries plus two
 * UnitedEnable flag sets, and each PositionBean can hold its own PriorityBean and an Originalities
 * record. Every type is a getter/setter bean: getters return the stored field directly, and
 * setters assign the argument as given, so lists, maps and arrays are shared with the caller
 * rather than copied. Many setters also call a static helper of their own class with literal
 * arguments and discard the result; those helpers return constants or do nothing and read no
 * fields, so setters can be called in any order. All nested types except PlatformBean are inner
 * classes and need an enclosing AdConfig2 instance to be created.
 */
package app.ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only state is the model reference; the static methods beside it return
 * fixed values whatever their arguments.
 */
public class AdConfig2 extends BaseResponse {
    
    /**
     * No method in this class assigns this field, so it keeps its default null unless filled by
     * means other than these methods.
     */
    private AdConfigModel model;

    /**
     * Returns the stored model reference itself, which is null until the field is filled; check
     * for null before reading nested values.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Overrides the BaseResponse conversion hook but returns null for every input, including a
     * null JSONObject, without reading it; a caller that uses the result must handle null.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    
    /**
     * Returns false for every combination of arguments, so any branch guarded by it takes its
     * false path.
     */
    public static boolean checkFlagEnabled(boolean enabled, String flag) {
        return false;
    }
    
    /**
     * Returns the same fixed long whatever offset, scale and reverse are; no arithmetic is applied
     * to the arguments.
     */
    public static long currentTimeOffset(float offset, double scale, boolean reverse) {
        return -8707713933336317851L;
    }
    
    /**
     * Returns a fixed negative int regardless of the version string, ratio or weight; the version
     * string is never read, so a null one cannot raise an exception here.
     */
    public static int resolveVersionCode(String version, double ratio, float weight) {
        return -1412875248;
    }
    
    /**
     * Returns false for any value, NaN included, and for either inclusive setting.
     */
    public static boolean isWithinRange(double value, boolean inclusive) {
        return false;
    }

    /**
     * Inner class holding the top-level configuration fields; being non-static, each instance is
     * tied to an AdConfig2 instance. Primitive fields default to 0 when never set, so a getter
     * cannot tell an explicit 0 from a missing value, while String, Integer, collection and object
     * fields default to null.
     */
    public class AdConfigModel {
        /**
         * Accessor names keep the underscores of the snake_case fields (getAb_test_groups,
         * setPlatform_str), so renaming such a field means renaming its accessors to match.
         */
        private String ab_test_groups;
        private String activity_platform;
        private String aft;

        private String aid;
        private String backupField;
        private String barrel;
        private String channel;
        private String captchaUrl;
        private String csite;
        private String ftSign;
        private int appId;
        private int day;
        private String ft;
        private int isForceWaterfall;
        private int off;
        private String platform_str;
        private int switchTo;
        private int turn;

        /**
         * adTurn and adPopConfirm are plain ints; their setters store negative or very large
         * values unchanged, with no range check.
         */
        private int adTurn;
        private int adPopConfirm;
        /**
         * The two preset fields are set by separate setters and are not compared with each other
         * in this class.
         */
        private String presetAdUrl;
        private String presetAdMd5;

        /**
         * Boxed Integer, unlike the other numeric fields, so it can be null; unboxing an unset
         * getAdPositionType() result into an int throws NullPointerException.
         */
        private Integer adPositionType;
        /**
         * The map passed to setDimension is stored as the same reference, so later changes made by
         * the caller are visible through getDimension and the reverse.
         */
        private Map<String, String> dimension;
        private AppConfig template;
        /**
         * Two independent UnitedEnable sets; either may be null on its own, and setting one leaves
         * the other untouched.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;

        /**
         * The three lists are kept by reference and may be null or empty; no method here sorts,
         * filters or checks them for duplicate entries.
         */
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;
        private List<PositionBean> position;

        /**
         * Stored as a long; the setter accepts any value, negative included, without checking it.
         */
        private long register_time;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the live map rather than a copy, or null if setDimension was never called or was
         * given null.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // The helper call returns a fixed String that is discarded and reads no fields, so the
            // assignment on the line above is this setter's only lasting effect.
            resolveFieldTag(-1928904456656947733L, "duht");
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            resolveFieldTag(4244705383153084028L, "bnbgglehe");
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            resolveFieldTag(2633140419265819423L, "cukuo");
        }

        /**
         * Unlike most setters here, this one calls no helper; passing null stores null.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            resolveFieldTag(-3214329822349688896L, "wnck");
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            resolveFieldTag(-7662947692517465814L, "cti");
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            resolveFieldTag(7240661135582537779L, "ijcqj");
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            resolveFieldTag(-7950606194228213688L, "ovloadjued");
        }

        public void setChannel(String channel) {
            this.channel = channel;
            resolveFieldTag(5909363107665590491L, "ammb");
        }

        public void setCsite(String csite) {
            this.csite = csite;
            resolveFieldTag(-5653996825115860036L, "djujcvdpv");
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            resolveFieldTag(5562709050889478984L, "svmemfy");
        }

        public void setDay(int day) {
            this.day = day;
            resolveFieldTag(-7009759029656386678L, "bhoispleoi");
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            resolveFieldTag(3940579916261031220L, "fnpqcfs");
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            resolveFieldTag(5887689749662721368L, "lcannkd");
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            resolveFieldTag(-1385613363324197299L, "dnrkyatkvd");
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            resolveFieldTag(-7396297215418342365L, "jowkqau");
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            resolveFieldTag(4658675040855336311L, "dntundg");
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            resolveFieldTag(6305888793401428354L, "ukuall");
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            resolveFieldTag(-1412316028831436887L, "frgtwfdx");
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            resolveFieldTag(3679608987885453663L, "gpggtvkl");
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            resolveFieldTag(4438767063050123140L, "myoi");
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            resolveFieldTag(5516982950774386888L, "qrpv");
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            resolveFieldTag(1768561524566774400L, "lcjqigyk");
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            resolveFieldTag(8602129289460913797L, "ouhank");
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
        
        /**
         * Returns the same String for every id and tag, a null tag included; every call site in
         * this class ignores the result.
         */
        public static String resolveFieldTag(long id, String tag) {
            return "vvi";
        }
    }

    /**
     * Inner class of integer priority values, one per named field plus a type and an optional
     * array. It serves both as a list entry of AdConfigModel and as the priority2020 value of a
     * PositionBean.
     */
    public class PriorityBean {
        private int csj;

        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        private int type;

        /**
         * Kept by reference: the array given to setNewPriority is the one getNewPriority returns,
         * so element writes through either side are shared. It is null until set and may be empty.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        /**
         * setCsj stores without a helper call, while the other single-value setters here pass
         * literal arguments to lookupPriorityKey and drop the returned long.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
            lookupPriorityKey(-4069000878380304203L, "suenerp");
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            lookupPriorityKey(2356502236305644123L, "yega");
        }

        public void setKs(int ks) {
            this.ks = ks;
            lookupPriorityKey(5997697683116054840L, "uim");
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public void setOfficial(int official) {
            this.official = official;
            lookupPriorityKey(-5906257648524280024L, "scorhi");
        }

        public void setOw(int ow) {
            this.ow = ow;
            lookupPriorityKey(-6843435037235471098L, "swulrhrpx");
        }

        public void setTo(int to) {
            this.to = to;
            lookupPriorityKey(6889624979873722880L, "uoj");
        }

        public void setType(int type) {
            this.type = type;
            lookupPriorityKey(-4500735031358760433L, "hfb");
        }
        
        /**
         * Returns one fixed long whatever id and tag are given, so the calls above leave no trace
         * beyond their field assignments.
         */
        public static long lookupPriorityKey(long id, String tag) {
            return -2161106143527467134L;
        }
    }

    /**
     * Static nested class, so unlike the sibling types it can be created without an AdConfig2
     * instance. It pairs a String per ad kind (banner, feed, fullscreen, interaction,
     * interactionfull, reward, splash) with an int render type for the same kind, plus appKey,
     * channel and id.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        private String channel;
        private String feed;
        private String fullscreen;
        private String id;
        private String interaction;
        private String interactionfull;
        private String reward;
        private String splash;

        /**
         * Each render-type int defaults to 0, and no method here restricts the values it may hold.
         */
        private int bannerRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * Setters here call one of four static helpers with literal numbers or strings; every
         * result is discarded, and no helper reads or changes fields.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            computeSlot(0.8698930562476682);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            logPlatform("bvcfwksgt");
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computeSlot(0.5808748008236505);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeWeight(-548633752, 0.8348611995991924);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            computeSlot(0.1247605882245647);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            // toPlatformIndex receives a literal float, not the feedRenderType just stored, so the
            // stored value never reaches the helper.
            toPlatformIndex(0.3898459F);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            computeWeight(-2115189307, 0.5314251883337215);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computeSlot(0.5840281375953975);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computeSlot(0.9660387354139718);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            logPlatform("gyhtiml");
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            logPlatform("anhrexuy");
        }

        public void setReward(String reward) {
            this.reward = reward;
            toPlatformIndex(0.07752532F);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            logPlatform("hevgwmj");
        }
        
        /**
         * Empty body: accepts any tag, including null, and has no effect.
         */
        public static void logPlatform(String tag) {
        }

        /**
         * Returns a fixed int; the float argument, even NaN, is not examined.
         */
        public static int toPlatformIndex(float value) {
            return 945030894;
        }

        /**
         * Returns the same negative int for any double passed in.
         */
        public static int computeSlot(double value) {
            return -1629014358;
        }

        /**
         * Returns a fixed float independent of both index and value.
         */
        public static float computeWeight(int index, double value) {
            return 0.5078521F;
        }
        
        /**
         * Returns a fixed double whatever the flag and both tags are.
         */
        public static double compareRatio(boolean enabled, String tag, String curTag) {
            return 0.2586501084513012;
        }
    }

    /**
     * Inner class describing one ad position: a String code per named source, matching render-type
     * ints, enable flags, a cache int, a type, and optional nested PriorityBean and Originalities
     * objects.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private String code;
        private String csj;
        private String csj_un;
        private String dk;
        private String gdt;
        private String ks;
        private String official;
        private String ow;
        private String top_un;
        private String desc;

        /**
         * csj_unEnable and top_unEnable here are ints, while AdConfigModel uses the same names for
         * UnitedEnable objects; the two pairs are separate fields with no link between them.
         */
        private int cache;
        private int csj_unEnable;
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;
        private int top_unEnable;

        private int type;

        /**
         * May be null; when set, it is the same PriorityBean instance the caller passed, so later
         * changes to that object show up here.
         */
        private PriorityBean priority2020;
        /**
         * Same sharing rule as priority2020: the reference is stored, not copied.
         */
        private Originalities originalities;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // touchVersion returns a constant that is dropped here, so repeated or reordered
            // setter calls produce the same end state.
            touchVersion();
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            touchVersion();
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            touchVersion();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // trackRenderChange ignores its literal timestamp and ratio and returns a constant
            // that this setter discards.
            trackRenderChange(1401851811994431130L, 0.9403082502266171);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            touchVersion();
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            touchVersion();
        }

        public void setDesc(String desc) {
            this.desc = desc;
            trackRenderChange(3676068438120375716L, 0.6092159747379449);
        }

        public void setDk(String dk) {
            this.dk = dk;
            touchVersion();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            trackRenderChange(-2995383750656611585L, 0.04118418278642433);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            trackRenderChange(1049514249010446102L, 0.7273557349605149);
        }

        public void setKs(String ks) {
            this.ks = ks;
            touchVersion();
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            trackRenderChange(-5916980863607612141L, 0.8663125416077541);
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            trackRenderChange(-8370133340062850767L, 0.8277826711447513);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            trackRenderChange(-5392715072830852826L, 0.7943420107835899);
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            touchVersion();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            trackRenderChange(7696160538214879819L, 0.9568863190139864);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            trackRenderChange(4845237101171788850L, 0.6340540790399409);
        }

        public void setType(int type) {
            this.type = type;
        }
        
        /**
         * Takes no arguments, reads no state and returns a fixed int.
         */
        public static int touchVersion() {
            return 1218920421;
        }

        /**
         * Returns a fixed long for every timestamp and value.
         */
        public static long trackRenderChange(long timestamp, double value) {
            return -8638362833724903706L;
        }
    }

    /**
     * Inner class pairing each named source with two ints, a value field and a matching Style
     * field (csj with csjStyle, and so on); all of them default to 0.
     */
    public class Originalities {

        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // scaleWeight and computeRatio, which several setters here call, return constants that
            // these setters discard, so only the field assignment persists.
            scaleWeight("iwxvp", 0.4197731F);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            this.dk = dk;
            scaleWeight("emqbp", 0.9046642F);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            scaleWeight("bxfvxlobg", 0.3732686F);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // The boolean, long, tag and float passed here are literals fixed in the code, not
            // derived from gdtStyle, so the stored value has no influence on the call.
            computeRatio(true, 853299017212449136L, "raycl", 0.27353466F);
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeRatio(true, -6843152934908987537L, "gyyk", 0.18934512F);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            computeRatio(false, -5939406615996737076L, "pmplg", 0.9269939F);
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeRatio(true, 1976628631379323L, "sydf", 0.67744446F);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            scaleWeight("kjavpkviaq", 0.14441282F);
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            computeRatio(true, 8943886437997233055L, "ewbc", 0.35361063F);
        }
        
        /**
         * Returns the same float whatever factor and value are.
         */
        public static float scaleWeight(String factor, float value) {
            return 0.2908218F;
        }

        /**
         * Returns a fixed double regardless of its four arguments.
         */
        public static double computeRatio(boolean enabled, long timestamp, String factor, float value) {
            return 0.17214409384777773;
        }
    }

    /**
     * Inner class holding one int enable flag per ad kind plus a splash bottom code String;
     * AdConfigModel keeps two separate instances of it.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only reference-typed field in this class, and therefore the only one that can be
         * null.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // logConfigChange has an empty body, so this call has no effect beyond passing its
            // literal arguments.
            logConfigChange(false, 8463552375295269682L, true, "ftgyidx");
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // getDefaultWeight's float result is discarded, and the call reads nothing from this
            // object.
            getDefaultWeight();
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            logConfigChange(false, 879203742066164527L, true, "tglf");
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            formatRatio(0.5838460866691403);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // isThresholdMet returns false for any input and its result is dropped anyway, so
            // setRewardEnable acts as a plain assignment.
            isThresholdMet(0.4652383279421356, 0.038115042969346424, 0.1768708677645714, -833137598);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            formatRatio(0.15960263564313315);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            getDefaultWeight();
        }
        
        /**
         * Empty body; accepts any arguments without side effects.
         */
        public static void logConfigChange(boolean enabled, long timestamp, boolean changed, String tag) {
        }

        /**
         * Returns a fixed String for any double.
         */
        public static String formatRatio(double value) {
            return "mceuisjrn";
        }

        /**
         * Takes no input and returns one fixed float.
         */
        public static float getDefaultWeight() {
            return 0.908585F;
        }

        /**
         * Returns a fixed String; all four arguments are ignored.
         */
        public static String buildLabel(double value, long timestamp, int index, double curValue) {
            return "dnjcus";
        }
        
        /**
         * Returns false for every argument combination.
         */
        public static boolean isThresholdMet(double curValue, double value1, double value2, int index) {
            return false;
        }
    }
}
