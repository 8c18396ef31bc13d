/*
 * Gathers the fields of a reward popup through chained setters and turns them into a JSON string
 * in toString, the only place where the fields are combined. The type field picks the layout.
 * Types 0 and 1 write the reward details and the extra button, and type 1 can also add a bottom
 * button. Any other type writes only the non-empty text1 to text3. An optional top button and an
 * always-present close section follow for every type, with default labels filled in for empty
 * texts. If building fails, the exception is logged and whatever JSON was built so far is
 * returned.
 */
package app.reward2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.config3.ServiceLocator;

public class RewardBuilder {

    private String title;
    private String adCode;
    private String text1;
    private String text2;
    private String text3;
    private String rewardCount;
    private String desc;
    private String rewardUnit;
    private boolean bottomButtonShown;

    private String extraButtonText;
    private String extraButtonData;
    private String bottomButtonData;

    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private String iconUrl;
    private String coinDesc;
    private String closeButtonData;
    private String closeText;
    private String closeText2;
    private String topButtonText;
    private String topButtonData;
    private String bottomText;
    private boolean topButtonVideo;

    private int multipleCount;
    private int adType;

    private boolean visible;
    private boolean enabled;
    private boolean noCache;
    private boolean topCloseButton;

    private int time;
    private int type;
    private int bottomTime;
    private int able;

    /**
     * time and bottomTime start at 3 and topButtonData at "click-double", so the close timer, the
     * bottom timer and the top button data have values even if never set.
     */
    public RewardBuilder() {
        this.time = 3;
        this.bottomTime = 3;
        this.topButtonData = "click-double";
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Only a null title gets the default. An empty string is written as is, unlike the
            // TextUtils.isEmpty checks used elsewhere.
            json.put("title", (title == null ? "恭喜获得" : title));
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // The default unit is written back into the field, so after one toString call the
            // builder holds it as if setRewardUnit had been called.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }

            if (type == 0 || type == 1) {
                // hasReward is 1 for any non-empty count. setRewardCount(0) stores "0" and so
                // gives 1, while a null or empty String gives 0.
                json.put("hasReward", (TextUtils.isEmpty(rewardCount) ? 0 : 1));
                // Null String fields drop out of the JSON, because org.json's put removes the key
                // when the value is null.
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // The user ID lookup through ServiceLocator runs only when coinDesc is null or
                // empty.
                json.put("coinDesc", (TextUtils.isEmpty(coinDesc) ? ServiceLocator.getUserAccount().getUserId() : coinDesc));
                json.put("iconUrl", iconUrl);

                // Added when either the text or the data is non-empty. If only the data is set,
                // the text key is left out.
                if (!(TextUtils.isEmpty(extraButtonText) && TextUtils.isEmpty(extraButtonData))) {
                    JSONObject extraBtn = new JSONObject();
                    extraBtn.put("text", extraButtonText);
                    extraBtn.put("data", extraButtonData);
                    json.put("extraButton", extraBtn);
                }

                // Only type 1 with bottomButtonShown gets this button. hasTimer follows
                // bottomTime: the default 3 gives 1, and setBottomTime(0) gives 0 with time 0.
                if (type == 1 && bottomButtonShown) {
                    JSONObject bottomBtn = new JSONObject();
                    bottomBtn.put("text", (TextUtils.isEmpty(closeText) ? "关闭" : closeText));
                    bottomBtn.put("hasTimer", (bottomTime > 0 ? 1 : 0));
                    bottomBtn.put("time", bottomTime);
                    bottomBtn.put("data", (TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData));
                    json.put("bottomButtonInfo", bottomBtn);
                }
            } else {
                // Other types write only the non-empty text fields and skip the reward details
                // entirely.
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

            // Built when a top text is set or multipleCount is positive. multipleCount is written
            // plus one, so 2 becomes 3, and a button with only text set carries 1.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topBtn = new JSONObject();
                topBtn.put("multipleCount", multipleCount + 1);
                topBtn.put("text", (TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText));
                topBtn.put("data", topButtonData);
                // So setAble has an effect only outside the reward layout, and only when this
                // button is built.
                if (type != 0 && type != 1) {
                    topBtn.put("able", able);
                }
                topBtn.put("isVideo", (topButtonVideo ? 1 : 0));
                json.put("topButtonInfo", topBtn);
            }

            // The close section is written for every type, under a key chosen by topCloseButton.
            JSONObject close = new JSONObject();
            // This flag comes from setVisible or setBottomButtonVisible.
            close.put("visible", visible ? 1 : 0);
            // Unlike the bottom button, no hasTimer flag is derived here. time is written as is, 3
            // by default.
            close.put("time", time);
            close.put("data", ((!TextUtils.isEmpty(closeButtonData)) ? closeButtonData : "inherit"));
            close.put("text", (TextUtils.isEmpty(bottomText) ? "奖励到账中" : bottomText));
            close.put("text2", (TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2));
            json.put((topCloseButton ? "topCloseButton" : "closeButton"), close);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return json.toString();
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Written to the top button as is, with no empty check, replacing the "click-double" default.
     */
    public RewardBuilder setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardBuilder setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     * 0 and 1 select the reward layout in toString. Any other value selects the text1 to text3
     * layout.
     */
    public RewardBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public RewardBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardBuilder setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public String getCloseButtonData() {
        return closeButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardBuilder setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    /**
     * Sets the same visible field as setVisible, which feeds the close section. The bottom button
     * itself is gated by setBottomButtonShown.
     */
    public RewardBuilder setBottomButtonVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardBuilder setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardBuilder setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    /**
     * Renames the close section's key to topCloseButton. Its contents stay the same.
     */
    public RewardBuilder setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    public RewardBuilder setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardBuilder setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    /**
     * Null or empty values become "inherit" in the bottom button.
     */
    public RewardBuilder setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardBuilder setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    /**
     * A null or empty value makes hasReward 0 in type 0 or 1 output.
     */
    public RewardBuilder setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardBuilder setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardBuilder setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardBuilder setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    /**
     * Null or empty values are written to the close section as "inherit".
     */
    public RewardBuilder setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardBuilder setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardBuilder setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardBuilder setTopButtonVideo(boolean topButtonVideo) {
        this.topButtonVideo = topButtonVideo;
        return this;
    }

    public RewardBuilder setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    public RewardBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardBuilder setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    public RewardBuilder setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardBuilder setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardBuilder setBottomButtonShown(boolean bottomButtonShown) {
        this.bottomButtonShown = bottomButtonShown;
        return this;
    }

    /**
     * Stores the number as a decimal string, replacing any String count, so hasReward becomes 1
     * even for 0.
     */
    public RewardBuilder setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }
}
