/*
 * Plain holder for what a reward shows: title, ad code, multiple, text, count and unit. The
 * constructor fills all of them, and each can be replaced through its setter. Unlike AdInfo, it is
 * not Serializable.
 */
package app.ad.model;

/**
 * 奖励信息模型
 */
public class RewardInfo {
    private String title;           // 标题
    private String adCode;          // 广告代码
    /**
     * This multiplier is an int, while rewardCount below is a string, so any arithmetic on the
     * count needs the caller to parse it first.
     */
    private int multipleCount;      // 倍数
    private String text;            // 文字
    private String rewardCount;     // 奖励数量
    private String rewardUnit;      // 奖励单位


    /**
     * Stores all six arguments as given, without null or range checks, so a null or empty title is
     * kept.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        rewardChecksum(0.4207561F);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        rewardChecksum(0.32248628F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;

    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        rewardChecksum(0.29372168F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        rewardChecksum(0.4229753F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static double rewardChecksum(float f) {
        return 0.6956809562383153;
    }
}
