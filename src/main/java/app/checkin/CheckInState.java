package app.checkin;

import java.util.List;

/**
 * 签到/新人奖励状态与开屏/插屏广告展示配置，由服务端 JSON 经 Gson 填充。
 * For the splash config, call prepare() first: openType 1 opens the main ad at once, 2 asks for
 * consent first; any other value waits for the countdown / delay given here.
 */
public class CheckInState {
    public static final int OPEN_MAIN = 1;
    public static final int OPEN_SECOND = 2;

    public boolean validOrder;
    public boolean needShow;
    public boolean showable;
    public boolean preloadable;
    public int waitSeconds;
    public int retryCount;
    public String sessionId;
    public int adType;
    public int openType;
    public boolean countdown;
    public long delaySeconds;
    // enabled：签到结果页是否展示奖励视频；configEnabled：是否按配置唤起广告
    public boolean enabled;
    public boolean configEnabled;

    // 签到/新人奖励。
    public boolean valid;
    public boolean newcomer;
    public String activityId;
    public int taskId;
    public int taskStage;
    public int rewardType;
    public int rewardAmount;
    public int amount;
    public List<Integer> dayRewards;
    public int currentDay;
    public int remaining;
    public long countdownSeconds;
    public boolean countdownEnabled;
    public boolean showClose;
    public boolean videoEnabled;
    public boolean videoReady;
    public boolean needsAd;
    public boolean preloadInteraction;
    public boolean feedEnabled;
    public boolean doubleEnabled;
    public int adIndex;

    // 七日签到弹窗（CheckInDialog）：remainCount 为今日剩余签到次数，remainTime 为距下次可签到的秒数；
    // hasRedPacket / signEnabled 决定红包签到与普通签到按钮，quickSign 为倒计时结束后自动签到，
    // redPacketCount 为红包签到可得的红包数，dayCoins 为七天每天的金币，verify 为签到无需看视频。
    public int remainCount;
    public long remainTime;
    public boolean hasRedPacket;
    public boolean signEnabled;
    public boolean quickSign;
    public int redPacketCount;
    public List<Integer> dayCoins;
    public boolean verify;

    public long getRemainTime() {
        return remainTime > 0 ? remainTime : 0;
    }

    /**
     * A sign-in is open now: claims remain today and the wait has run out.
     */
    public boolean canSign() {
        return remainCount > 0 && remainTime <= 0;
    }

    public boolean canVerify() {
        return verify;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isNewcomer() {
        return newcomer;
    }

    public int getType() {
        return rewardType;
    }

    public boolean isRewardAvailable() {
        return rewardAmount > 0;
    }

    public boolean isEligible() {
        return valid && rewardAmount > 0;
    }

    /**
     * Claims remain for the current round.
     */
    public boolean isActive() {
        return remaining > 0;
    }

    public boolean canClaim() {
        return valid && remaining > 0;
    }

    public int getCountdownSeconds() {
        return countdownSeconds > 0 ? (int) countdownSeconds : 0;
    }

    public boolean isVideoRequired() {
        return videoEnabled;
    }

    public boolean isVideoHidden() {
        return !videoEnabled;
    }

    public boolean isAdEnabled() {
        return needsAd;
    }

    public boolean isDoubleEnabled() {
        return doubleEnabled;
    }

    /**
     * Clamps the values read from the server: negative counts and delays become 0.
     */
    public void prepare() {
        if (waitSeconds < 0) waitSeconds = 0;
        if (retryCount < 0) retryCount = 0;
        if (delaySeconds < 0) delaySeconds = 0;
    }

    public boolean isCountdown() {
        return countdown;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public boolean shouldOpenMain() {
        return openType == OPEN_MAIN;
    }

    public boolean shouldOpenSecond() {
        return openType == OPEN_SECOND;
    }
}
