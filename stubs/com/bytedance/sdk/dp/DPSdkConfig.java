// Stand-in for the content SDK com.bytedance.sdk.dp (not served): init configuration, kept as given.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static class LiveConfig {
        public String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            this.generalAppId = appId;
            return this;
        }
    }

    public static class LuckConfig {
        public Application application;
        public boolean enableLuck;

        public LuckConfig application(Application application) {
            this.application = application;
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            this.enableLuck = enable;
            return this;
        }
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            config.liveConfig = liveConfig;
            return this;
        }

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            config.fontStyle = style;
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            config.luckConfig = luckConfig;
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            config.privacyController = controller;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }

    public boolean debug;
    public boolean newUser;
    public ArticleDetailListTextStyle fontStyle = ArticleDetailListTextStyle.FONT_NORMAL;
    public LiveConfig liveConfig;
    public LuckConfig luckConfig;
    private IDPPrivacyController privacyController;

    public void setPrivacyController(IDPPrivacyController controller) {
        this.privacyController = controller;
    }

    public IDPPrivacyController getPrivacyController() {
        return privacyController;
    }
}
