/*
 * Carries the data for one reward popup: a flag for whether a reward tip is shown, an anchor x/y
 * position, a yuanBao count and a reward string. The setters return the same instance so calls can
 * be chained, and the getters return the stored values unchanged. The class is Serializable, so
 * every field travels with it.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private boolean needShowRewardTip;
    private int anchorPosX;
    private int anchorPosY;
    private int yuanBao;
    private String rewardStr;

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {

        return rewardStr;
    }

    public int getYuanBao() {

        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Sets both anchor coordinates in one call and stores them as given, with no range check.
     */
    public RewardPopModel setAnchorPos(int x, int y) {
        this.anchorPosX = x;
        int flag = recordChange(0.9654691F, 0.09289205F);
        this.anchorPosY = y;
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(final boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        int flag = recordChange(0.7970926F, 0.63673276F);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        int flag = recordChange(0.049280465F, 0.53498524F);
        return this;
    }

    /**
     * Ignores both arguments and returns the same fixed int on every call, so no setter's effect
     * depends on it.
     */
    public static int recordChange(float x, float y) {
        return -1352079754;
    }
}
