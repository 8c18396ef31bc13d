/*
 * Starts the content SDKs for an InitRequest: AppLog first, then DPSdk with a live config and
 * privacy controller, then the Novel SDK. All three are keyed by the same app id from config.init.
 * DPSdk and Novel share one JSON config file name. The Novel result reaches the caller
 * asynchronously through its listener, with the elapsed time logged.
 */
package app.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import sdkconfig.SdkConfig;

import lifecycle.InitRequest;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 普通SDK初始化：AppLog + DPSdk + Novel。
 */
public class SdkInitializer {

/**
 * Passed both to DPSdk.init and to the Novel builder's jsonFileName.
 */
private final String configFileName = "csj_content.json";

private void prepareConfig(SdkConfig config) {
}

private void initNovel(@NonNull Context context, @NonNull QfqSdkInfo qfqSdkInfo, @NonNull SdkConfig config,
                       INovelInitListener listener) {
    // Captured before building, so the init callback can log the elapsed milliseconds.
    long startTime = System.currentTimeMillis();
    NovelConfig.Builder builder = new NovelConfig.Builder()
            .appId(config.init.app_id)
            .appName(qfqSdkInfo.getAppName())
            .appVersionName(QfqSystemUtil.getVersionName(context))
            .appVersionCode(QfqSystemUtil.getVersionCode(context))
            .channel(qfqSdkInfo.getAppChannel())
            .jsonFileName(configFileName)
            .preAdCodeId(config.novel.pre_ad_code_id)
            .midAdCodeId(config.novel.mid_ad_code_id)
            .excitingAdCodeId(config.novel.exciting_ad_code_id)
            .interstitialCodeId(config.novel.interstitial_code_id)
            .bannerAdCodeId(config.novel.banner_ad_code_id)
            .endAdCodeId(config.novel.end_ad_code_id)

            .initListener(result -> {
                Logger.info("Novel init result:[" + result + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]");
                // The Novel listener is optional; init does not require it.
                if (listener != null) {
                    listener.onInitComplete(result);
                }
            });
    NovelConfig novelConfig = builder.build();
    NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
}

private DPSdkConfig.LiveConfig buildLiveConfig(SdkConfig config) {
    Logger.debug("LiveConfig app_id:" + config.init.app_id);
    return new DPSdkConfig.LiveConfig()
            .setGeneralAppId(config.init.app_id);
}

/**
 * Builds the DPSdk config with the debug flag from the SDK info, then initializes and starts the
 * SDK.
 */
private void initSolveVik(@NonNull Context context, @NonNull QfqSdkInfo qfqSdkInfo, @NonNull DPSdkConfig.LiveConfig liveConfig,
                       @NonNull DPSdk.StartListener startListener) {
    DPSdkConfig.Builder sdkConfigBuilder = new DPSdkConfig.Builder()
            .debug(qfqSdkInfo.isDebug());
    DPSdkConfig sdkConfig = sdkConfigBuilder
            .liveConfig(liveConfig)
            .build();

    // False when there is no custom config; otherwise the value comes from its isTeenagerMode
    // entry.
    boolean isTeenagerMode = qfqSdkInfo.getCustomConfig() != null && qfqSdkInfo.getCustomConfig().optBoolean("isTeenagerMode");
    Logger.verbose("青少年模式:" + isTeenagerMode);

    // The controller returns the value captured here, so a later change to the custom config is
    // not seen.
    sdkConfig.setPrivacyController(new IDPPrivacyController() {
        @Override
        public boolean isTeenagerMode() {
            return isTeenagerMode;
        }
    });


    // Init or start failures are only logged, so init still goes on to start the Novel SDK.
    try {
        DPSdk.init(context, configFileName, sdkConfig);
        DPSdk.start(startListener);
        Logger.info("DPSdk.init listener is null:" + (startListener == null));
    } catch (Exception e) {
        Logger.info("DPSdk.init error:" + e.getMessage());
    }
}

public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo qfqSdkInfo, @NonNull SdkConfig config) {
    Logger.debug("NormalInitializer initAppLog");
    InitConfig initConfig = new InitConfig(config.init.app_id, qfqSdkInfo.getAppChannel());
    initConfig.setUriConfig(0);
    // Sends AppLog's own messages to the debug log and drops the throwable.
    initConfig.setLogger((s, throwable) -> {
        Logger.debug("initAppLog:" + s);
    });
    initConfig.setAbEnable(true);
    initConfig.setAutoStart(true);
    AppLog.init(context, initConfig);
}


public void init(@NonNull Context context, @NonNull InitRequest initRequest) {
    // Returns silently, starting nothing, when the SDK info, config or start listener is missing
    // or the request is disabled.
    if (initRequest.sdkInfo == null || initRequest.config == null || initRequest.startListener == null || !initRequest.enabled) {
        return;
    }
    Logger.debug("NormalInitializer init");
    prepareConfig(initRequest.config);
    initAppLog(context, initRequest.sdkInfo, initRequest.config);
    initSolveVik(context, initRequest.sdkInfo, buildLiveConfig(initRequest.config), initRequest.startListener);
    initNovel(context, initRequest.sdkInfo, initRequest.config, initRequest.novelListener);
}
}
