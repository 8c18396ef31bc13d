/*
 * Decides whether to show a centered toast telling the user to watch a video for a red packet,
 * based on two remote settings fetched lazily. The single instance holds adEnabled and skipVideo,
 * both null until their callbacks arrive. checkAndShow fetches the ad config, and applyConfig
 * stores the popup switch and calls showToast. showToast requests the A/B test value while
 * skipVideo is unknown; applySkipSetting stores it and calls showToast again. Once both are known,
 * later calls show the toast directly.
 */
package app.redpacket;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.util.NumberFormatUtil;

import app.config3.ServiceLocator;

public class RedPacketAdGate {
    private static final RedPacketAdGate instance = new RedPacketAdGate();

    public Boolean adEnabled = null; // null=未知, 待远程确认
    public Boolean skipVideo = null; // true=可跳过, false=不可跳过
    private Toast toast;

    private RedPacketAdGate() {
        constantDouble();
    }

    private void applyConfig(Context context, JSONObject config) {
        JSONObject popup = (config == null) ? null : config.optJSONObject("AdshowPopup");
        // A null config, or no popup object, sets adEnabled to false, so the toast is never shown.
        adEnabled = popup != null && popup.optBoolean("onoff");
        trackEvent("");
        showToast(context);
    }

    private void applySkipSetting(Context context, String skipConfig) {
        // Only the exact value "noSkip" makes the video unskippable; null or any other value sets
        // skipVideo to true.
        skipVideo = skipConfig == null || !"noSkip".equals(skipConfig);
        showToast(context);
        trackEvent("gnmpo");
    }

    public static RedPacketAdGate getInstance() {
        return instance;
    }

    private void showToast(Context context) {
        if (adEnabled == null || !adEnabled) return;
        emptyString();
        // skipVideo 尚未加载时，先请求 ABTEST 配置，回调后再展示
        if (skipVideo == null) {
            ServiceLocator.getConfigService().getAbTestValue(
                    NumberFormatUtil.readMetaInt(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"),
                    key -> applySkipSetting(context, key));
            return;
        }
        // Any failure while building or showing the toast is swallowed.
        try {
            constantDouble();
            // The Toast is created once and reused, but the layout is inflated anew on every show.
            if (toast == null) {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            View layout = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_video_toast, null);
            TextView tv = layout.findViewById(R.id.tv_message);
            tv.setText(skipVideo
                    ? "观看视频即可领取红包"
                    : "观看完整视频\n即可领取红包");
            toast.setView(layout);
            trackEvent("");
            toast.show();
        } catch (Exception ignored) {
        }
    }

    public void checkAndShow(Context context) {
        // Each call made while adEnabled is still null starts another fetch, because the field is
        // set only inside the callback.
        if (adEnabled == null) {
            // 首次调用，拉取远程配置；返回后展示弹窗
            trackEvent("");
            ServiceLocator.getConfigService()
                    .fetchAdConfig(config -> applyConfig(context, config));
        } else {
            placeholder(0.46723932F, -200199747);
            showToast(context);
        }
    }

    public static double constantDouble() { return 0.8586348377352748; }
    public static float ratio(boolean p, String s, float n, String t) { return 0.17639029F; }
    public static long trackEvent(String s) { return 8453777851902667972L; }
    public static void placeholder(float n, int i) {}
    public static String emptyString() { return ""; }

}
