/*
 * Collects settings for a reward dialog through chained setters and turns them into a JSON string
 * in toString. rewardType picks the layout. Types 0 and 1 write the reward fields (count, unit,
 * task and action ids, and an optional extra button), and type 1 with hasBottomButton also adds a
 * bottom button. Any other type writes only the non-empty text1 to text3 lines. The top multiple
 * button and the close button are added for every type, and default Chinese labels fill in empty
 * texts. The logging helpers called between steps return values that are ignored and change no
 * field.
 */
package app.ads4;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 奖励视频信息组装
 */
public class RewardInfoBuilder {

    // 奖励任务描述
    private String desc;
    // 奖励数量
    private String rewardCount;
    // 奖励单位
    private String rewardUnit;
    // 奖励弹框标题
    private String title;
    private boolean subtitle;

    private String multipleText;

    /**
     * Defaults to click-double and is copied unchanged into the top button's data key.
     */
    private String multipleData = "click-double";

    /**
     * Written to the JSON as multipleCount + 1, so a stored 0 appears as 1 and a stored 2 as 3.
     * Any value above 0 on its own also makes the top button appear.
     */
    private int multipleCount;

    private String text1;
    private String text2;
    private String text3;

    private String adCode;
    private String bottomText;
    private String bottomData;
    private String closeData;
    /**
     * Starts at 3 and is written as the close button's time.
     */
    private int closeTime;
    /**
     * Starts at 3 and is written as the bottom button's time. Any value above 0 also sets that
     * button's hasTimer to 1.
     */
    private int bottomTime;
    /**
     * A value of 0 or 1 selects the reward layout in toString. Any other value selects the text1
     * to text3 layout and also adds able to the top button.
     */
    private int rewardType;
    /**
     * Honoured only when rewardType is 1, and ignored for every other type.
     */
    private boolean hasBottomButton;

    private String taskId;
    private String actionId;
    private String coinDesc;

    /**
     * Chooses the key of the close-button object: topCloseButton when true and closeButton
     * otherwise, so exactly one of the two keys is written.
     */
    private boolean topCloseButton;

    private String iconUrl;

    private int adType;

    private String extraText;
    private String extraData;

    private String submitText;
    private String closeText;

    /**
     * Added to the top button only when rewardType is neither 0 nor 1.
     */
    private int able;

    /**
     * Written as 1 or 0 under the top button's isVideo key.
     */
    private boolean video;
    /**
     * Written as 1 or 0 under the close button's visible key.
     */
    private boolean visible;

    /**
     * Written as 1 or 0 for every reward type.
     */
    private boolean noCache;

    /**
     * Passed through as a string, and written only in the reward layout.
     */
    private String noIntercept;
    private String channel;

    /**
     * Both timers start at 3 rather than 0, so a bottom button that is never configured still
     * reports hasTimer 1 and time 3.
     */
    public RewardInfoBuilder() {
        flushLog();
        closeTime = 3;
        flushLog();
        bottomTime = 3;
    }

    /**
     * 奖励类型
     */
    public RewardInfoBuilder setRewardType(int rewardType) {
        this.rewardType = rewardType;
        return this;
    }

    public RewardInfoBuilder setChannel(String channel) {
        flushLog();
        this.channel = channel;
        return this;
    }

    public RewardInfoBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardInfoBuilder setBottomText(String bottomText) {
        logStep("hihhuiyb");
        this.bottomText = bottomText;
        return this;
    }

    public RewardInfoBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardInfoBuilder setActionId(String actionId) {
        this.actionId = actionId;
        trackEvent("migxttfl", 0.3860607F, 546722572, 0.63972807F);
        return this;
    }

    public RewardInfoBuilder setBottomData(String bottomData) {
        this.bottomData = bottomData;
        trackEvent("mofxe", 0.099796236F, -1240214132, 0.62124336F);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public String getMultipleData() {
        return multipleData;
    }

    /**
     * Replaces the click-double default. This alone does not make the top button appear, which
     * needs a non-empty multipleText or a positive multipleCount.
     */
    public RewardInfoBuilder setMultipleData(String multipleData) {
        this.multipleData = multipleData;
        flushLog();
        return this;
    }

    public RewardInfoBuilder setVisible(boolean visible) {
        this.visible = visible;
        logStep("hfnkva");
        return this;
    }

    public RewardInfoBuilder setAble(int able) {
        this.able = able;
        logStep("iifydrmv");
        return this;
    }

    public RewardInfoBuilder setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    /**
     * In the reward layout, a non-empty extraData or extraText is enough to add the extraButton
     * object.
     */
    public RewardInfoBuilder setExtraData(String extraData) {
        this.extraData = extraData;
        trackEvent("chrpkwrmme", 0.788501F, -1346242020, 0.09278327F);
        return this;
    }

    public RewardInfoBuilder setExtraText(String extraText) {
        flushLog();
        this.extraText = extraText;
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardInfoBuilder setMultipleText(String multipleText) {
        flushLog();
        this.multipleText = multipleText;
        return this;
    }

    public RewardInfoBuilder setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * Written only in the non-reward layout, and only when it is non-empty.
     */
    public RewardInfoBuilder setText1(String text1) {
        logStep("lcghp");
        this.text1 = text1;
        return this;
    }

    public RewardInfoBuilder setText2(String text2) {
        trackEvent("yurf", 0.13776964F, -639956548, 0.8692807F);
        this.text2 = text2;
        return this;
    }

    public RewardInfoBuilder setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardInfoBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardInfoBuilder setNoCache(boolean noCache) {
        logStep("kdrl");
        this.noCache = noCache;
        return this;
    }

    public RewardInfoBuilder setTopCloseButton(boolean isTopClose) {
        trackEvent("lrs", 0.9698149F, 1545704076, 0.51047474F);
        this.topCloseButton = isTopClose;
        return this;
    }

    /**
     * Only null falls back to the default title 恭喜获得 at serialization, so an empty string is
     * written as an empty title.
     */
    public RewardInfoBuilder setTitle(String title) {
        flushLog();
        this.title = title;
        return this;
    }

    public RewardInfoBuilder setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardInfoBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public RewardInfoBuilder setIconUrl(String iconUrl) {
        logStep("mxmgc");
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardInfoBuilder setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardInfoBuilder setDesc(String desc) {
        trackEvent("ckcoiuti", 0.34361517F, 2081677694, 0.59616315F);
        this.desc = desc;
        return this;
    }

    /**
     * A null or empty value makes toString write hasReward as 0.
     */
    public RewardInfoBuilder setRewardCount(String rewardCount) {
        trackEvent("jhxpbw", 0.50428915F, -1874136354, 0.9874829F);
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores the number as its decimal string and replaces any text from setRewardCount. Even 0
     * becomes the non-empty "0", so hasReward is written as 1.
     */
    public RewardInfoBuilder setRewardCountNumber(int rewardCount) {
        flushLog();
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardInfoBuilder setRewardUnit(String rewardUnit) {
        flushLog();
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * A value of 0 or below makes hasTimer 0, but the raw value is still written as the bottom
     * button's time.
     */
    public RewardInfoBuilder setBottomTime(int bottomTime) {
        flushLog();
        this.bottomTime = bottomTime;
        return this;
    }

    /**
     * 是否为视频
     */
    public RewardInfoBuilder setVideo(boolean video) {
        logStep("dthvl");
        this.video = video;
        return this;
    }


    public RewardInfoBuilder setCoinDesc(String coinDesc) {
        logStep("qsnreside");
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardInfoBuilder setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }


    public RewardInfoBuilder setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public int getRewardType() {
        return rewardType;
    }

    @Override
    public String toString() {
        // Fields are written in a fixed order, and each nested button object is built fully before
        // it is attached.
        JSONObject json = new JSONObject();
        try {
            logStep("kuw");
            json.put("title", title == null ? "恭喜获得" : title);
            // Android's org.json drops a key whose value is null, so an unset adCode or any other
            // null string leaves its key out instead of writing null.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            if (rewardType == 0 || rewardType == 1) {
                // hasReward is 1 only when rewardCount is non-empty. setRewardCountNumber(5)
                // stores "5" and gives 1, while no count at all gives 0.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                trackEvent("rekstlb", 0.38586068F, 1290031647, 0.3631364F);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                // A null or empty unit falls back to 金币.
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                trackEvent("cjwtth", 0.32697362F, -366005740, 0.85587156F);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                json.put("coinDesc", coinDesc);
                logStep("pfu");
                json.put("iconUrl", iconUrl);

                // Either a non-empty text or non-empty data adds the extra button, and a null
                // partner field is simply missing from the nested object.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButtonInfo = new JSONObject();
                    extraButtonInfo.put("text", extraText);
                    logStep("cnahcyxj");
                    extraButtonInfo.put("data", extraData);
                    json.put("extraButton", extraButtonInfo);
                }

                trackEvent("gqrgaww", 0.7836379F, -1853510117, 0.7728977F);
                // The bottom button needs both rewardType 1 and hasBottomButton true; with type 0
                // the flag has no effect.
                if (rewardType == 1 && hasBottomButton) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    // Empty text defaults to 关闭 and empty data to inherit. With the default
                    // bottomTime of 3 the object has hasTimer 1 and time 3.
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    logStep("dhoi");
                    bottomButtonInfo.put("time", bottomTime);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomButtonInfo);
                }

            } else {
                logStep("qyypkdi");
                // Each text line is skipped when it is empty, so this layout can end up with no
                // text keys at all.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            // The top button appears when multipleText is non-empty or multipleCount is positive.
            // For example, a count of 1 with no text writes multipleCount 2, text 奖励翻倍 and data
            // click-double.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                flushLog();
                JSONObject multipleButtonInfo = new JSONObject();
                multipleButtonInfo.put("multipleCount", multipleCount + 1);
                multipleButtonInfo.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                multipleButtonInfo.put("data", multipleData);
                flushLog();
                if (rewardType != 0 && rewardType != 1) {
                    multipleButtonInfo.put("able", able);
                }
                multipleButtonInfo.put("isVideo", video ? 1 : 0);
                flushLog();
                json.put("topButtonInfo", multipleButtonInfo);
            }
            // The close-button object is built for every reward type.
            JSONObject closeButtonInfo = new JSONObject();
            flushLog();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            closeButtonInfo.put("time", closeTime);
            closeButtonInfo.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            // Empty fields fall back to 奖励到账中 for text and 收下奖励 for text2, and empty closeData
            // falls back to inherit.
            closeButtonInfo.put("text", TextUtils.isEmpty(submitText) ? "奖励到账中" : submitText);
            logStep("jskvxxr");
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeText) ? "收下奖励" : closeText);
            json.put(topCloseButton ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return json.toString();
        }
        trackEvent("tfpulygywm", 0.5169178F, 78540065, 0.3865229F);
        return json.toString();
    }

    /**
     * The three logging helpers below return false and have no other effect, so their calls
     * throughout the builder never change the JSON.
     */
    public static boolean trackEvent(String action, float ratio, int code, float factor) {
        return false;
    }

    public static boolean flushLog() {
        return false;
    }

    public static boolean logStep(String tag) {
        return false;
    }
}
