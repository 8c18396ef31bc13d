// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTAdSdk
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static Context context;
    private static TTAdConfig config;
    private static boolean started;

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context c) {
            return new PlaceholderAdNative(c != null ? c : context);
        }

        @Override
        public String getSDKVersion() {
            // This stub always returns the same fixed string, unlike the real SDK, which reports
            // the version of the library actually in use.
            return "stand-in";
        }
    };

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context c, TTAdConfig cfg) {
        context = c == null ? null : c.getApplicationContext();
        config = cfg;
    }

    /** Starts the SDK; succeeds when init was given a context and an app id. */
    public static void start(final Callback callback) {
        final boolean ok = context != null && config != null && config.getAppId() != null;
        started = ok;
        if (callback == null) {
            return;
        }
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(4000, "init not called");
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
