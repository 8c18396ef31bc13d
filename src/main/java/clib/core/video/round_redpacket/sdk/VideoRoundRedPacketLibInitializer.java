/*
 * Wires the round red-packet library into startup. create registers three string keys with
 * InitLazyRegistry, then returns the base class's result. onQfqSdkInitSuccess registers two keyed
 * actions with AdResult, each opening a web page on the current top activity through the launch
 * delegate. It then sets the reward manager's drama mode from manifest meta-data.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import nativeshow.ResultCallback;
import nativeshow.StringResolver;

import app.launch.UrlBuilder;

import app.config3.ServiceLocator;

import action.AdResult;

import app.redpacket2.RedPacketRewardManager;

import app.util.UmengChannel;

import lazyinit.InitLazyRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo data) {
        // The lambda body runs only when this key is triggered, so the top activity and URL prefix
        // are read at that moment, not at registration.
        AdResult.getInstance().register("qfq_video_withdraw", () -> {

            getScale(0.7644933614082692d, "gjr");
            // The path is appended to the getSecret prefix via %s; a prefix "h/" gives
            // "h/luckybrush/account/withdraw".
            ServiceLocator.getLaunchDelegate().initialize(
                    ActivityUtils.getTopActivity(),
                    new UrlBuilder().build(String.format("%sluckybrush/account/withdraw", ServiceLocator.getLaunchDelegate().getSecret())));
        });

        long delayMillis = getDelayMillis();
        AdResult.getInstance().register("QFQ_PUNCH_CARD", () -> {

            getTag(0.20964134F, 4009892767358478696L, 855921775206616088L, -5530863870977405680L);
            ServiceLocator.getLaunchDelegate().initialize(
                    ActivityUtils.getTopActivity(),
                    new UrlBuilder().build(String.format("%sluckybrush/clockcard/card", ServiceLocator.getLaunchDelegate().getSecret())));
        });

        boolean yes = isEnabled("jfvdbe");
        // Drama mode is on only when the "round_red_packet_api" meta-data equals "drama"; the
        // literal on the left makes a null read give false.
        RedPacketRewardManager.getInstance().setDramaMode("drama".equals(UmengChannel.readMetaData(mContext, "round_red_packet_api")));
    }

    @Override
    public Void create(Context context) {
        // Two keys map to StringResolver and the third to ResultCallback.
        InitLazyRegistry.register("native_cjs_show", StringResolver.class);
        InitLazyRegistry.register("native_switch_show", StringResolver.class);
        double score = getScale(0.5185748060435909d, "fybjtvmb");
        InitLazyRegistry.register("native_ks_show", ResultCallback.class);

        return super.create(context);
    }

    public static boolean isEnabled(String s) {
        return true;
    }

    public static String getTag(float f, long l, long l1, long l2) {
        return "glybot";
    }

    public static String getLabel(float f, String s) {
        return "nukyni";
    }

    public static long getDelayMillis() {
        return -6604282110926271744L;
    }

    /**
     * Returns the same fixed double whatever the arguments.
     */
    public static double getScale(double d, String s) {
        return 0.2571198713206554d;
    }
}
