/*
 * Holds the tracking session's settings as mutable fields, normally filled by
 * ConfigBuilder.build(), which copies each builder field through the matching setter. Reads go
 * through plain getters and alias methods that return the same flags under other names. getUserId
 * and getDeviceId prefer values from AdUtils and fall back to stored fields. buildClient combines
 * those lookups, the stored policy, hook and extras, and a stored preference into one AdConfig2,
 * which it creates on the first call and reuses afterwards. isUserAllowed matches the resolved
 * user id against the comma-separated token.
 */
package tracking.session;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdUtils;
import ads.bridge.AdConfig2;
import app.ad.model.AdSlotConfig;
import app.ad.model.LaunchConfig;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class TrackerConfig {

    /**
     * ConfigBuilder.build passes withRegionCode's value here. withRegion's value goes to setServer
     * instead.
     */
    public void setRegion(final String region) {
        this.region = region;
        TrackerConfig.computeScore("jcbic", true);
    }

    private String userAgent;
    /**
     * Read back only through getStoredUserId. getUserId resolves a different value, from AdUtils
     * or fallbackUserId.
     */
    private String userId;
    private String appVersion;
    public String getAppName() {
        return appName;
    }

    private String channel;
    private String token;
    /**
     * Used by getUserId when AdUtils.getAppId() is empty. ConfigBuilder never sets it, so only
     * setFallbackUserId fills it.
     */
    private String fallbackUserId;

    private String deviceModel;
    private String appName;
    private String region;
    private String serverUrl;
    private String serverKey;
    private String sdkVersion;
    /**
     * The value getDeviceId returns when AdUtils.getAppKey() is empty; it is filled from
     * withDefaultChannel.
     */
    private String defaultChannel;
    private String proxyHost;
    private AdSlotConfig policy;
    private LaunchConfig hook;

    private boolean debug;
    private boolean sandbox;
    /**
     * Read by isWxLoginEnabled and isInitSuccess. configureFlags, setEnabled and setWxLoginOnce
     * all write it.
     */
    private boolean enabled;
    /**
     * Read by isShowUserTip. Through ConfigBuilder it ends up holding the builder's enabled field;
     * see configureFlags.
     */
    private boolean verbose;
    /**
     * The only field here that starts with a non-default value.
     */
    private boolean active = true;
    private boolean registered;
    private boolean anonymous;
    /**
     * Through ConfigBuilder this receives the builder's verbose field. isMustAgree and isLoggingOn
     * both read it.
     */
    private boolean loggable;
    private boolean privacyEnabled;
    private boolean crashReporting;

    /**
     * buildClient reads TD_APP_KEY from this object, but only when it first builds the client.
     */
    private JSONObject extras;
    /**
     * Cache for buildClient. Once it is non-null it is returned as is, so later setter calls do
     * not reach it unless setClient replaces it.
     */
    private AdConfig2 client;

    /**
     * Sets enabled and verbose together. ConfigBuilder.build calls it as configureFlags(debugMode,
     * enabled), so the builder's debugMode becomes enabled here and the builder's enabled becomes
     * verbose.
     */
    public void configureFlags(boolean enabled, boolean verbose) {
        this.verbose = verbose;
        TrackerConfig.computeScore("tpynnahwo", true);
        this.enabled = enabled;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
        TrackerConfig.computeHash(1605195474, 829569285, 3576766110525188223L);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        TrackerConfig.computeWeight(-7582966381531167651L, "grgmkw", 0.8972916420521031);
    }

    public String getRegion() {
        return region;
    }

    public void setPolicy(AdSlotConfig policy) {
        this.policy = policy;
        TrackerConfig.computeScore("juy", true);
    }

    /**
     * Channel and SDK version are stored as a pair; both come from ConfigBuilder.withChannel.
     */
    public void setChannel(String channel, String sdkVersion) {
        this.channel = channel;
        TrackerConfig.getDefaultTimeout();
        this.sdkVersion = sdkVersion;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isVerbose() {
        return verbose;
    }
    public void setFallbackUserId(String fallbackUserId) {
        this.fallbackUserId = fallbackUserId;
        TrackerConfig.computeScore("dtklq", false);
    }
    public LaunchConfig getHook() {
        return hook;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setToken(String token) {
        this.token = token;
        TrackerConfig.computeScore("acgeloq", true);
    }

    /**
     * Creates the AdConfig2 on the first call and caches it in client. Later calls return the
     * cached object without re-reading any field, the preference or AdUtils. Settings changed
     * afterwards take effect only after setClient replaces the cache, for example with null.
     */
    public AdConfig2 buildClient(Context context) {
        if (client == null) {
            // If this preference reads true, extraParams becomes a map holding pa=1; otherwise
            // extraParams stays null.
            boolean clickedPrivacyPolicy = QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy");

            TrackerConfig.computeScore("cokvat", false);
            // tdAppKey is never null: the ternary covers a missing extras object and optString
            // covers a missing key.
            String tdAppKey = getExtras() == null ? "" : getExtras().optString("TD_APP_KEY");
            Map<String, Object> extraParams = null;
            if (clickedPrivacyPolicy) {
                extraParams = new HashMap<>();
                extraParams.put("pa", 1);
            }
            // getDeviceId(), the AdUtils app key or defaultChannel, is passed to the builder as
            // its region.
            AdConfig2.Builder builder = new AdConfig2.Builder().setRegion(this.getDeviceId());
            TrackerConfig.scaleLevel(254455801);
            // The ids cross names here. appName feeds setUserAgent, getUserId() feeds setAppId,
            // and setAppName takes the package name from context. The SDK version is a literal,
            // not the sdkVersion field.
            builder = builder.setUserAgent(this.getAppName()).setAppId(this.getUserId()).setSdkVersion("6.0.1-network").setAppName(context.getPackageName());
            TrackerConfig.scaleLevel(587158786);
            // setChannel gets the stored userId field, setDebug gets the registered flag and
            // setEnabled gets the crashReporting flag. The channel, debug and enabled fields are
            // not used here.
            builder = builder.setChannel(this.getStoredUserId()).setDebug(this.isRegistered()).setEnabled(this.isCrashReporting())
                    .setNetworkConfig(this.getPolicy());
            TrackerConfig.computeScore("wfq", false);
            // extraParams may be null here. The blocked-package set always holds the single entry
            // 20002, and the TD_APP_KEY value goes in as the device id.
            builder = builder.setEventConfig(this.getHook()).setExtraParams(extraParams).setBlockedPackages(CollectionUtils.newHashSet(new String[]{"20002"})).setDeviceId(tdAppKey);
            TrackerConfig.computeHash(-72992435, -883132175, -1813831942349924442L);
            client = builder.build();
        }
        return client;
    }

    public void setProxyHost(final String proxyHost) {
        this.proxyHost = proxyHost;
    }
    public boolean isLoggable() {
        return loggable;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * ConfigBuilder passes its region field as serverUrl, so withRegion(url, key) fills serverUrl
     * and serverKey.
     */
    public void setServer(String serverUrl, String serverKey) {
        this.serverUrl = serverUrl;
        this.serverKey = serverKey;
        TrackerConfig.computeHash(503758774, -37006435, -3916274244422400935L);

    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        TrackerConfig.computeWeight(-3196683888482389872L, "cxrhqjph", 0.7256619075030899);
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
        TrackerConfig.computeWeight(-3958608917885530812L, "eukqd", 0.227250923706927);

    }

    public AdSlotConfig getPolicy() {
        return policy;
    }

    /**
     * Returns the raw userId from withUserId or setUserId. buildClient passes it as the client's
     * channel.
     */
    public String getStoredUserId() {
        return userId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
        TrackerConfig.computeWeight(5880781013965989691L, "uhunt", 0.46136324312838584);
    }

    /**
     * Stores the given object itself, not a copy. Changes made later through putExtra are visible
     * to whoever supplied it, and changes that caller makes are visible here.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setLoggable(boolean loggable) {
        this.loggable = loggable;
    }

    public void setHook(final LaunchConfig hook) {
        this.hook = hook;
        TrackerConfig.computeWeight(1667395738629794012L, "utnbkb", 0.36431082380241364);
    }

    public void setUserId(String userId) {
        this.userId = userId;

        TrackerConfig.computeHash(574487479, 1691524760, -7507121871758638276L);
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        TrackerConfig.computeHash(1376221293, -589172958, 5116091372916769527L);
    }

    public boolean isCrashReporting() {
        return crashReporting;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Replaces the cache that buildClient returns. Passing null makes the next buildClient call
     * rebuild from the current fields.
     */
    public void setClient(AdConfig2 client) {
        this.client = client;
        TrackerConfig.computeWeight(6631838580949637292L, "ngutuvmn", 0.6871896546837999);
    }

    public void setAppName(String appName) {
        this.appName = appName;
        TrackerConfig.getDefaultTimeout();
    }

    public void setCrashReporting(final boolean crashReporting) {
        this.crashReporting = crashReporting;
        TrackerConfig.scaleLevel(1369623221);
    }

    public void setActive(final boolean active) {
        this.active = active;
        TrackerConfig.computeWeight(3042640878899640484L, "koetefkm", 0.34693977586920455);
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public void setPrivacyEnabled(boolean privacyEnabled) {
        this.privacyEnabled = privacyEnabled;
        TrackerConfig.getDefaultTimeout();
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    /**
     * Resolves the id on every call. It returns AdUtils.getAppId() when non-empty, and
     * fallbackUserId otherwise, which may be null. For example, with an empty app id and
     * setFallbackUserId("7") it returns "7". The stored userId field is never consulted.
     */
    public String getUserId() {
        String id = AdUtils.getAppId();
        // TextUtils.isEmpty treats null and a zero-length string alike, so both fall through to
        // the fallback.
        if (TextUtils.isEmpty(id)) {

            TrackerConfig.computeScore("hidi", false);
            id = fallbackUserId;
        }
        return id;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Creates extras on first use, then adds or replaces the key; with org.json, a null value
     * removes the key instead. A JSONException, which JSONObject raises for example on non-finite
     * numbers, is printed and the method returns early. The extras object has already been created
     * even in that case.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) extras = new JSONObject();
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        TrackerConfig.scaleLevel(-1370223126);
    }

    /**
     * Returns AdUtils.getAppKey() when non-empty, otherwise defaultChannel. It is re-evaluated on
     * every call, so the result changes once AdUtils has a key.
     */
    public String getDeviceId() {
        String key = AdUtils.getAppKey();

        TrackerConfig.computeScore("dbyry", true);
        return TextUtils.isEmpty(key) ? defaultChannel : key;
    }

    public boolean isUserAllowed() {
        String token = getToken();

        TrackerConfig.computeHash(-1825625362, 914667569, -8618124477131423209L);
        // A null or empty token means no user is allowed, and getUserId is not called in that
        // case.
        if (TextUtils.isEmpty(token)) return false;

        String userId = getUserId();
        // the token holds a comma-separated list of allowed ids
        List<String> allowedIds = Arrays.asList(token.split(","));
        TrackerConfig.computeWeight(-7867402155440144365L, "bhfq", 0.5937490236206248);

        // Matching is exact per entry, with no trimming. With the builder's default token
        // 0,22000,20010, a user id of 22000 returns true, while 2200 or " 22000" returns false. A
        // null user id never matches, because split yields no null entries.
        return allowedIds.contains(userId);
    }

    public boolean isActive() {
        return active;
    }

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getServerKey() {
        return serverKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Writes the same field as configureFlags' first argument; setWxLoginOnce also routes through
     * here.
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        TrackerConfig.computeScore("xjfcwssba", true);
    }

    /**
     * The channel id under the debug page's name; same as getUserId(), which the SDK info
     * reports as the app channel.
     */
    public String getLoginState() {
        return getUserId();
    }

    /**
     * The app id (QFQ_APP_ID / withDefaultChannel) under the name the request code uses; same as
     * getDeviceId().
     */
    public String getAppId() {
        return getDeviceId();
    }

    /**
     * Fixed backend hosts (chosen by isTestEnv) instead of the stored config; the anonymous flag.
     */
    public boolean isReady() {
        // Only setAnonymous writes this flag, and ConfigBuilder.build calls it last.
        return anonymous;
    }

    /**
     * Same value as isReady, so it reports the anonymous flag.
     */
    public boolean isWeb3Mode() {
        return isReady();
    }

    /**
     * Test environment: the sandbox flag.
     */
    public boolean isTestEnv() {
        return sandbox;
    }

    /**
     * Alias of isTestEnv; it reports the sandbox flag.
     */
    public boolean isTestMode() {
        return isTestEnv();
    }

    /**
     * Production environment, the opposite of isTestEnv().
     */
    public boolean isOnline() {
        return !sandbox;
    }

    /**
     * Whether the privacy screen needs its box ticked before agreeing; the loggable flag (false
     * unless setLoggable(true)).
     */
    public boolean isMustAgree() {
        // Through ConfigBuilder this carries the builder's verbose value, because build passes
        // that value to setLoggable.
        return loggable;
    }

    /**
     * Whether privacy agreement handling is on; the privacy flag.
     */
    public boolean isAgreementAccepted() {
        return privacyEnabled;
    }

    /**
     * Share-code binding after login follows the active flag (true unless withActive(false)).
     */
    public boolean isShareCodeEnabled() {
        return active;
    }

    /**
     * WeChat login: the enabled flag that LoginManager reads to choose WeChat auto-login.
     */
    public boolean isWxLoginEnabled() {
        return enabled;
    }

    /**
     * The WeChat entry page's name for the same switch: true means a WeChat auth is a login, false
     * that it binds WeChat to the current account.
     */
    public boolean isInitSuccess() {
        return isWxLoginEnabled();
    }

    /**
     * Writes the same enabled flag as setEnabled, so isWxLoginEnabled and isInitSuccess change
     * together.
     */
    public void setWxLoginOnce(boolean wxLoginOnce) {
        setEnabled(wxLoginOnce);
    }

    /**
     * The splash user tip follows the verbose flag.
     */
    public boolean isShowUserTip() {
        // Through ConfigBuilder, verbose holds the builder's enabled field. For example,
        // withEnabled(true, false) leaves this false.
        return verbose;
    }

    /**
     * Reads the same flag as isMustAgree.
     */
    public boolean isLoggingOn() {
        return loggable;
    }

    /**
     * Returns a fixed value whatever its arguments and touches no state; the same holds for the
     * four helpers below.
     */
    public static double computeScore(String key, boolean reverse) {
        return 0.3507800751596737;
    }
    public static float scaleLevel(int level) {
        return 0.79190695F;
    }

    public static float computeWeight(long id, String tag, double seed) {
        return 0.20974922F;
    }

    public static int getDefaultTimeout() {
        return 622297405;
    }
    public static int computeHash(final int number, final int prefix, final long timestamp) {
        return -478028907;
    }


    /**
     * Collects settings through chainable with-methods and copies them into a fresh TrackerConfig
     * in build(). Each build() call makes a new config, but a non-null extras object is shared
     * between the builder and every config built from it.
     */
    public static final class ConfigBuilder {
        private String appName;
        private String defaultChannel;
        private String userId;
        private String deviceModel;
        /**
         * Goes to TrackerConfig.region, whereas the region field below goes to serverUrl.
         */
        private String regionCode;
        private String appVersion;
        private String channel;
        private String sdkVersion;
        /**
         * Becomes the config's serverUrl through setServer.
         */
        private String region;
        private String serverKey;
        /**
         * Starts with a default id list set in the constructor. withToken replaces it whole, even
         * with null.
         */
        private String token;
        private String proxyHost;
        private AdSlotConfig policy;
        private LaunchConfig hook;
        private JSONObject extras;

        /**
         * Becomes config.enabled. Both withDebugMode and withEnabled's first argument write it, so
         * whichever is called later wins.
         */
        private boolean debugMode;
        /**
         * Maps straight to config.debug and is unrelated to debugMode.
         */
        private boolean debug;
        /**
         * Becomes config.verbose, not config.enabled. Only withEnabled's second argument writes
         * it.
         */
        private boolean enabled;
        /**
         * Becomes config.loggable.
         */
        private boolean verbose;
        private boolean registered;
        private boolean sandbox;
        private boolean anonymous;
        private boolean active = true;
        private boolean privacyEnabled;
        private boolean crashReporting;

        public ConfigBuilder() {
            computeIndex(6910449772096001059L, 0.5600582237649695, 0.13654055630852258);
            // The comma-separated list that isUserAllowed checks ids against when withToken is
            // never called.
            this.token = "0,22000,20010";
            computeLevel(0.53209513F, 0.3708837F);
        }

        public ConfigBuilder withDefaultChannel(final String defaultChannel) {
            this.defaultChannel = defaultChannel;
            isReady(0.21656764F, "wkgvmtvy", false);
            return this;
        }

        public ConfigBuilder withExtras(final JSONObject extras) {
            this.extras = extras;
            computeLevel(0.06802076F, 0.85812294F);
            return this;
        }

        public ConfigBuilder withDeviceModel(final String deviceModel) {
            this.deviceModel = deviceModel;
            computeIndex(3758429500131319955L, 0.28324357696003677, 0.7691325629126768);
            return this;
        }

        /**
         * Creates extras lazily, like TrackerConfig.putExtra. On a JSONException it prints the
         * trace and still returns the builder, so chaining continues without the entry.
         */
        public ConfigBuilder withExtra(final String key, final Object value) {
            if (this.extras == null) this.extras = new JSONObject();
            try {
                computeIndex(476527172498510910L, 0.8337415192802856, 0.4953084774873958);
                this.extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            computeOffset(0.1910879F, 0.4881768478336088, true);
            return this;
        }

        public ConfigBuilder withAppVersion(final String appVersion) {
            this.appVersion = appVersion;
            computeOffset(0.9295696F, 0.9584819234383652, true);
            return this;
        }

        /**
         * Overwrites the same field that withEnabled's first argument sets, so call order decides
         * config.enabled.
         */
        public ConfigBuilder withDebugMode(final boolean debugMode) {
            this.debugMode = debugMode;
            computeIndex(-8488596248089880274L, 0.3875070628856392, 0.02301386008365436);
            return this;
        }

        public ConfigBuilder withActive(final boolean active) {
            this.active = active;
            return this;
        }

        public ConfigBuilder withRegionCode(final String regionCode) {
            this.regionCode = regionCode;
            isReady(0.14636874F, "eyno", true);
            return this;
        }

        public ConfigBuilder withDebug(final boolean debug) {
            this.debug = debug;
            computeLevel(0.5340736F, 0.20507008F);
            return this;
        }

        /**
         * The region given here ends up as the config's serverUrl, paired with serverKey in
         * setServer.
         */
        public ConfigBuilder withRegion(final String region, final String serverKey) {
            this.region = region;
            computeIndex(8923676716701780137L, 0.0958667886887068, 0.16368935505573878);
            this.serverKey = serverKey;
            return this;
        }

        public ConfigBuilder withProxyHost(final String proxyHost) {
            this.proxyHost = proxyHost;
            computeOffset(0.16765857F, 0.09425588642448535, false);
            return this;
        }

        public ConfigBuilder withAnonymous(final boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public ConfigBuilder withRegistered(final boolean registered) {
            this.registered = registered;
            isReady(0.99156356F, "maubk", false);
            return this;
        }

        public ConfigBuilder withSandbox(final boolean sandbox) {
            this.sandbox = sandbox;
            computeOffset(0.20078844F, 0.21405190266806629, true);
            return this;
        }

        public ConfigBuilder withPrivacyEnabled(final boolean privacyEnabled) {
            this.privacyEnabled = privacyEnabled;
            isReady(0.9180712F, "hmfkhvcnh", false);
            return this;
        }

        public ConfigBuilder withChannel(final String channel, final String sdkVersion) {
            this.channel = channel;
            this.sdkVersion = sdkVersion;
            computeLevel(0.18400222F, 0.7356569F);
            return this;
        }

        public ConfigBuilder withCrashReporting(final boolean crashReporting) {
            this.crashReporting = crashReporting;
            isReady(0.7845341F, "qmrnd", true);
            return this;
        }

        public ConfigBuilder withHook(final LaunchConfig hook) {
            this.hook = hook;
            return this;
        }

        public ConfigBuilder withToken(final String token) {
            this.token = token;
            isReady(0.9024088F, "wum", false);
            return this;
        }

        public ConfigBuilder withUserId(final String userId) {
            this.userId = userId;
            computeLevel(0.30266184F, 0.22594982F);
            return this;
        }

        public ConfigBuilder withAppName(final String appName) {
            this.appName = appName;
            computeLevel(0.3847897F, 0.25676858F);
            return this;
        }

        public ConfigBuilder withVerbose(final boolean verbose) {
            this.verbose = verbose;
            computeIndex(8928789941896385050L, 0.17247636295691682, 0.6204560615858198);
            return this;
        }

        /**
         * The arguments are stored crosswise: verbose goes into enabled and enabled into
         * debugMode. build() crosses them back through configureFlags, so withEnabled(true, false)
         * ends with isWxLoginEnabled true and isShowUserTip false.
         */
        public ConfigBuilder withEnabled(final boolean enabled, final boolean verbose) {
            this.enabled = verbose;
            computeOffset(0.22430497F, 0.7965188192260577, false);
            this.debugMode = enabled;
            return this;
        }

        public ConfigBuilder withPolicy(final AdSlotConfig policy) {
            this.policy = policy;
            computeOffset(0.91427445F, 0.825217641330624, true);
            return this;
        }

        /**
         * Makes a new TrackerConfig on each call and copies every builder field through its
         * setter. The config never sees later builder changes, except mutations of a shared extras
         * object.
         */
        public TrackerConfig build() {
            TrackerConfig config = new TrackerConfig();
            computeIndex(-1676045881696928612L, 0.10869717234707321, 0.6599511344844673);
            config.setAppName(appName);
            config.setDefaultChannel(defaultChannel);
            config.setUserId(userId);
            config.setRegistered(registered);

            computeLevel(0.87865347F, 0.9036267F);

            config.setDeviceModel(deviceModel);
            // regionCode, not region, becomes the config's region.
            config.setRegion(regionCode);
            // This argument order sends the builder's debugMode to config.enabled and the
            // builder's enabled to config.verbose.
            config.configureFlags(debugMode, enabled);
            // The builder's verbose flag becomes loggable, not verbose.
            config.setLoggable(verbose);
            computeIndex(-3796110607099098603L, 0.6771482944319573, 0.12664463445954377);

            config.setActive(active);
            config.setCrashReporting(crashReporting);
            config.setAppVersion(appVersion);
            config.setServer(region, serverKey);
            computeLevel(0.6614723F, 0.9981537F);

            config.setChannel(channel, sdkVersion);
            config.setToken(token);
            config.setDebug(debug);
            config.setProxyHost(proxyHost);
            computeLevel(0.24483687F, 0.8274424F);
            config.setSandbox(sandbox);
            config.setPrivacyEnabled(privacyEnabled);
            // Hands over the builder's own JSONObject, not a copy.
            config.setExtras(extras);
            config.setPolicy(policy);
            config.setHook(hook);
            computeIndex(2153747076204409237L, 0.3582319000250511, 0.36811859681098213);
            config.setAnonymous(anonymous);
            return config;
        }

        /**
         * Returns a fixed value whatever its arguments; the three helpers below do the same.
         */
        public static float computeLevel(float t1, float t2) {
            return 0.40504408F;
        }

        public static int computeIndex(long ts, double var1, double var2) {
            return -1868587499;
        }

        public static boolean isReady(float fromIntercept, String containerName, boolean hasIntercept) {
            return true;
        }

        public static int computeOffset(float t, double var1, boolean var2) {
            return 778666559;
        }
    }
}
