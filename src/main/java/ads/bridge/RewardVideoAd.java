package ads.bridge;

public interface RewardVideoAd {
    void setAdListener2(RewardAdListener rewardAdListener);

    void loadAd2(RewardAdListener rewardAdListener, boolean cacheHit);

    /**
     * Reward video ad callback listener.
     * Receives reward events (show, bar click, skip, verify) and error notifications.
     */
    public interface RewardAdListener {
        public void onAdShow(String message);

        public void onAdVideoBarClick();

        public void onError(int code, String message);

        public void onSkippedVideo();

        public void onRewardVerify(String name);
    }
}
