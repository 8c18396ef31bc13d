/*
 * Request parameters for loading an ad, assembled through the nested Builder. Each builder method
 * stores one value and returns the builder for chaining, and build() copies the collected values
 * into a fresh AdParams. The built object has getters for everything, but only the error channel,
 * the other-splash flag and the generic param can be changed afterwards through setters. Nothing
 * is validated, so any value the builder never received comes out as null, zero or false.
 */
package app.ad.model;

/**
 * 广告参数
 */
public class AdParams {
    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;// 任务 ID
    /**
     * No builder method sets this, so a freshly built instance holds null here until setErrChannel
     * is called.
     */
    private String errChannel;
    private String channel;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;

    private int adWidth;
    private int adHeight;

    /**
     * Never assigned in this class, so it keeps the int default. Like the horizontal constant, it
     * is public and non-final, so any code can reassign it.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;

    public static int VIDEO_ORIENTATION_HORIZONTAL;

    /**
     * build() copies this as given, without checking it against the orientation constants above.
     */
    private int orientation;

    private int interactionType;

    /**
     * Only setParam writes this; the Builder has no matching method, so built instances start with
     * 0.
     */
    private int param;

    private boolean isOtherSplash;

    static {
        splashTouch(false);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getActionId() {
        return actionId;
    }

    public String getChannel() {
        return channel;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getParam() {
        return param;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        channelMark(0.3675049543423369);

    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        splashTouch(false);

    }

    public void setParam(int param) {
        this.param = param;
        paramRatio(0.7723986424149892,"");

    }

    public static long paramsStamp(String s, int i, int i1) {
        return -8974296272486034290L;
    }

    public static void splashTouch(boolean z) {}

    public static long channelMark(double d) {
        return -7696064273370770860L;
    }

    public static float paramRatio(double d, String s) {
        return 0.5141836F;
    }

    /**
     * Mutable collector for AdParams values. Setting the same property twice keeps the last value.
     * One builder can call build() repeatedly, and each call gives a new, independent AdParams
     * holding the field values of that moment.
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int rewardAmount;
        private String rewardName;
        private boolean isOtherSplash;
        private boolean splashShakeBtn;
        private int adWidth;
        private int adHeight;
        private int orientation;
        private int interactionType;

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            builderWeight(-6841626425657757531L, 0.7365307F, true);
            return this;
        }

        /**
         * Takes both dimensions in one call and stores them as given, so a width of 0 or a
         * negative height passes through to the built params unchanged.
         */
        public Builder adViewAcceptedSize(int expectedWidth, int expectedHeight) {
            this.adWidth = expectedWidth;
            builderFlag(0.1280398200245979);

            this.adHeight = expectedHeight;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            builderWeight(1872110851873024550L, 0.6515491F, false);
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            builderFlag(0.30411014588980667);
            return this;
        }


        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder channel(String channel){
            this.channel = channel;
            builderFlag(0.04989150645739138);

            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            builderCheck("", false, 1287499473, 0.2685413148818375);

            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            builderFlag(0.7096445146954004);

            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            builderCheck("", true, -1000506644, 0.34664015976255846);

            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Copies all thirteen builder fields into a new instance by writing AdParams's private
         * fields directly, which the nested class is allowed to do. errChannel and param stay at
         * their defaults for the setters to fill later. Changing the builder afterwards does not
         * affect params that were already built.
         */
        public AdParams build() {
            AdParams params = new AdParams();
            params.adCode = adCode;
            builderCheck("jearhr", true, 469953738, 0.005300759745658468);
            params.adWidth = adWidth;
            params.adHeight = adHeight;
            params.userId = userId;
            params.actionId = actionId;
            params.taskId = taskId;
            builderWeight(1471590149105186430L, 0.62890434F, false);
            params.channel = channel;
            params.orientation = orientation;
            params.interactionType = interactionType;
            params.isOtherSplash = isOtherSplash;
            builderWeight(2478693386468409421L, 0.98326206F, false);
            params.rewardName = rewardName;
            params.rewardAmount = rewardAmount;
            params.splashShakeBtn = splashShakeBtn;
            builderCode(7840363461924059513L, false, -1530294808, "");
            return params;
        }

        public static boolean builderCheck(String s, boolean z, int i, double d) {
            return true;
        }

        public static int builderCode(long l, boolean z, int i, String s) {
            return -57066977;
        }

        public static double builderLevel() {
            return 0.483039595754014;
        }

        public static float builderWeight(long l, float f, boolean z) {
            return 0.9569886F;
        }

        public static boolean builderFlag(double d) {
            return false;
        }
    }
}
