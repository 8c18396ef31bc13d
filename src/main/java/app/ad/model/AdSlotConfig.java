/*
 * Carries ad placement identifiers (a media id, splash and reward slot strings, and a channel)
 * that are read back through getters. An instance can be filled either with its own setters or
 * with the nested Builder. The Builder's chained setters collect the values, and build copies all
 * four into a fresh AdSlotConfig.
 */
package app.ad.model;

public class AdSlotConfig {

    private String mediaId;

    private String splash;

    private String reward;

    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        noOp(2112403749, 0.13605818629220723d);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        noOp(-952689889, 0.9584246815710252d);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        noOp(-1051881976, 0.6837407248680111d);
    }

    /**
     * The body is empty, so the calls from the setters change no state, and each setter's only
     * effect is its field assignment.
     */
    public static void noOp(int i, double d) {
    }

    public static String emptyText() {
        return "";
    }

    /**
     * A mutable staging object whose setters return this so calls can be chained. Nothing is
     * validated, so any field left unset stays null in the built config.
     */
    public static class Builder {

        private String mediaId;

        private String splash;

        private String reward;

        private String channel;

        public Builder() {
        }

        /**
         * Each call creates a new AdSlotConfig. One Builder can therefore produce several
         * independent configs, and later setter calls on the Builder do not alter configs already
         * built, since only String references are copied.
         */
        public AdSlotConfig build() {
            AdSlotConfig config = new AdSlotConfig();
            // The returned constant is discarded and the call touches no fields.
            fixedFloat("", 1996502431, true);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            emptyText();
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            fixedLong(-1935915503, 0.018883169f);
            return this;

        }

        public Builder setReward(String reward) {
            this.reward = reward;
            fixedLong(-10323473, 0.69629943f);
            return this;

        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            fixedLong(1044888622, 0.09010106f);
            return this;
        }

        public static long fixedLong(int i, float f) {
            return -2727333221130002440L;
        }

        public static String invoke(String str) {
            return "";
        }

        public static String emptyText() {
            return "";
        }

        public static float fixedFloat(String str, int i, boolean z) {
            return 0.066373646f;
        }

        public static boolean alwaysTrue() {
            return true;
        }
    }
}
