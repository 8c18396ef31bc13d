/*
 * Holds the ad SDK settings (app, device, network and launch configs, flags) that AdSdk takes at
 * init and configure time. Values are gathered in the nested Builder, whose build() makes an empty
 * instance through the marker-taking constructor and copies each builder field in through the
 * static setter helpers, each of which writes one field and returns the value it was given. After
 * building, only setEnabled changes an instance. The checksum, metric, validation, seed, step and
 * token helpers return fixed values or do nothing, so calling them changes no state.
 */
package ads.bridge;

import java.util.Map;
import java.util.Set;

import app.ad.model.AdSlotConfig;
import app.ad.model.LaunchConfig;
import app.settings.SettingsDecryptor;

/**
 * Advertisement configuration holder.
 * Contains app ID, region, channel, debug settings, and ad slot configs.
 */
public class AdConfig2 {
    /**
     * Each field is written only by its static setter helper or by setEnabled and is returned
     * unchanged by its getter; no field is checked for null.
     */
    private String appId;
    private AdSlotConfig networkConfig;
    private LaunchConfig eventConfig;
    private String appName;
    private String sdkVersion;
    private String userAgent;
    private Map<String, Object> extraParams;
    private Set<String> blockedPackages;
    private String region;
    private String deviceId;
    private String channel;
    private boolean debug;
    private boolean enabled;

    /**
     * Private constructor. Use {@link Builder} to create instances.
     */
    private AdConfig2() {
        // The checksum result is discarded, so a new instance starts with every reference null and
        // both flags false until the builder fills it.
        computeChecksum();
    }

    /**
     * The marker argument is never read, which is why build() can pass null.
     */
    public AdConfig2(AdConfig2Marker marker) {
        this();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public LaunchConfig getEventConfig() {
        return this.eventConfig;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * The builder hands over its own Set reference, so this returns the same set the caller gave
     * setBlockedPackages.
     */
    public Set<String> getBlockedPackages() {
        return this.blockedPackages;
    }

    public AdSlotConfig getNetworkConfig() {
        return this.networkConfig;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Like the blocked set, this is the Map reference passed to the builder, not a copy.
     */
    public Map<String, Object> getExtraParams() {
        return this.extraParams;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getChannel() {
        return this.channel;
    }

    public boolean isDebug() {
        return this.debug;
    }

    /**
     * Unlike the static helper of the same name, this is callable on a built config and is the
     * only mutator meant for use after build().
     */
    public void setEnabled(boolean z) {
        this.enabled = z;
        computeChecksum();
    }

    // --- Setter helpers (access-widened methods for synthetic access from Builder) ---

    public static String setAppId(AdConfig2 adConfig, String value) {
        // Returning the value lets build() use each helper as a single assignment; the helpers are
        // public, so any caller can overwrite fields after build.
        adConfig.appId = value;
        return value;
    }

    public static AdSlotConfig setNetworkConfig(AdConfig2 adConfig, AdSlotConfig value) {
        adConfig.networkConfig = value;
        return value;
    }

    public static LaunchConfig setEventConfig(AdConfig2 adConfig, LaunchConfig value) {
        adConfig.eventConfig = value;
        return value;
    }

    public static String setAppName(AdConfig2 adConfig, String value) {
        adConfig.appName = value;
        return value;
    }

    public static String setSdkVersion(AdConfig2 adConfig, String value) {
        adConfig.sdkVersion = value;
        return value;
    }

    public static String setUserAgent(AdConfig2 adConfig, String value) {
        adConfig.userAgent = value;
        return value;
    }

    /**
     * The raw Map and Set parameters accept any element types without a compile-time check.
     */
    public static Map setExtraParams(AdConfig2 adConfig, Map map) {
        adConfig.extraParams = map;
        return map;
    }

    public static Set setBlockedPackages(AdConfig2 adConfig, Set set) {
        adConfig.blockedPackages = set;
        return set;
    }

    public static String setRegion(AdConfig2 adConfig, String value) {
        adConfig.region = value;
        return value;
    }

    public static String setDeviceId(AdConfig2 adConfig, String value) {
        adConfig.deviceId = value;
        return value;
    }

    public static String setChannel(AdConfig2 adConfig, String value) {
        adConfig.channel = value;
        return value;
    }

    public static boolean setDebug(AdConfig2 adConfig, boolean value) {
        adConfig.debug = value;
        return value;
    }

    public static boolean setEnabled(AdConfig2 adConfig, boolean value) {
        adConfig.enabled = value;
        return value;
    }

    /**
     * Ignores all state and returns the same constant every time.
     */
    public static float computeChecksum() {
        return 0.016554892f;
    }

    /**
     * Has an empty body, so the metrics are not recorded.
     */
    public static void logMetrics(double d, float f, boolean z) {
    }

    /**
     * Builder for constructing {@link AdConfig2} instances.
     */
    public static class Builder {
        /**
         * Builder fields mirror AdConfig2 one for one and start null or false, except appId, which
         * the constructor presets.
         */
        private String appId;
        private AdSlotConfig networkConfig;
        private LaunchConfig eventConfig;
        private String appName;
        private String sdkVersion;
        private String userAgent;
        private Map<String, Object> extraParams;
        private Set<String> blockedPackages;
        private String region;
        private String deviceId;
        private String channel;
        private boolean debug;
        private boolean enabled;

        public Builder() {
            computeSeed(0.8868037450857527d, false, 0.15863484f);
            // appId gets a default from SettingsDecryptor, so a config built without setAppId
            // still has this value; setAppId replaces it.
            this.appId = SettingsDecryptor.decrypt(new byte[0], new byte[0]);
            logStep(1059788131, "");
        }

        /**
         * Each setter returns this for chaining, and none rejects null or an empty value.
         */
        public Builder setEnabled(boolean z) {
            this.enabled = z;
            return this;
        }

        public Builder setAppId(String str) {
            this.appId = str;
            computeSeed(0.8514541304407032d, false, 0.6355155f);
            return this;
        }

        public Builder setNetworkConfig(AdSlotConfig adSlotConfig) {
            // validate() has an empty body, so the argument is stored unchecked.
            validate();
            this.networkConfig = adSlotConfig;
            return this;
        }

        public Builder setEventConfig(LaunchConfig launchConfig) {
            // The result of isValid() is ignored; it is always false and never blocks the
            // assignment.
            isValid();
            this.eventConfig = launchConfig;
            return this;
        }

        public Builder setAppName(String str) {
            validate();
            this.appName = str;
            return this;
        }

        public Builder setSdkVersion(String str) {
            isValid();
            this.sdkVersion = str;
            return this;
        }

        public Builder setUserAgent(String str) {
            isValid();
            this.userAgent = str;
            return this;
        }

        public Builder setExtraParams(Map<String, Object> map) {
            this.extraParams = map;
            return this;
        }

        public Builder setBlockedPackages(Set<String> set) {
            this.blockedPackages = set;
            return this;
        }

        public Builder setRegion(String str) {
            logStep(-434202362, "");
            this.region = str;
            return this;
        }

        public Builder setDeviceId(String str) {
            validate();
            this.deviceId = str;
            return this;
        }

        public Builder setChannel(String str) {
            logStep(539445576, "");
            this.channel = str;
            return this;
        }

        public Builder setDebug(boolean z) {
            this.debug = z;
            computeSeed(0.4800884299225642d, false, 0.49912894f);
            return this;
        }

        /**
         * Each call creates a new config but shares this builder's Map and Set references, so two
         * configs built from one builder share those collections.
         */
        public AdConfig2 build() {
            // Passing null is accepted because the marker constructor ignores its argument.
            AdConfig2 adConfig2 = new AdConfig2(null);
            logStep(1309502279, "");
            AdConfig2.setRegion(adConfig2, this.region);
            AdConfig2.setAppId(adConfig2, this.appId);
            AdConfig2.setChannel(adConfig2, this.channel);
            AdConfig2.setDebug(adConfig2, this.debug);
            logStep(-1499193205, "");
            AdConfig2.setUserAgent(adConfig2, this.userAgent);
            AdConfig2.setAppName(adConfig2, this.appName);
            AdConfig2.setSdkVersion(adConfig2, this.sdkVersion);
            AdConfig2.setEnabled(adConfig2, this.enabled);
            // validate() does nothing here; since each helper writes a distinct field, the order
            // of these copies does not affect the result.
            validate();
            AdConfig2.setBlockedPackages(adConfig2, this.blockedPackages);
            AdConfig2.setNetworkConfig(adConfig2, this.networkConfig);
            AdConfig2.setEventConfig(adConfig2, this.eventConfig);
            AdConfig2.setExtraParams(adConfig2, this.extraParams);
            logStep(1557813208, "");
            AdConfig2.setDeviceId(adConfig2, this.deviceId);
            return adConfig2;
        }

        /**
         * Always returns false regardless of builder state.
         */
        public static boolean isValid() {
            return false;
        }

        public static void validate() {
        }

        /**
         * Returns the same constant for any inputs; callers discard it.
         */
        public static long computeSeed(double d, boolean z, float f) {
            return 853818905934929089L;
        }

        /**
         * Empty body; the step id and text are not kept.
         */
        public static void logStep(int i, String str) {
        }

        /**
         * Returns an empty string for any input and is not called within this class.
         */
        public static String deriveToken(String input, String name, long offset, boolean useAlt) {
            return "";
        }
    }
}
