/*
 * Result dialog for a doubled round red-packet reward, built and shown only through the static
 * showResult. The title gets the coin count with a plus sign, and the content gets the multiple
 * and, when present, the claim code.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.text.TextUtils;

import clib.core.video.round_redpacket.R;
import dialog.BaseDialog;

/**
 * 转圈红包翻倍领奖结果弹窗：显示本次金币与翻倍倍数（倍数为 0 时只显示金币），点关闭或确认按钮关闭。
 */
public class RoundRedpacketRewardResultDialog extends BaseDialog {

    private RoundRedpacketRewardResultDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.round_redpacket_dialog_reward_result;
    }

    /**
     * @param coin         本次金币
     * @param multiple     翻倍倍数，0 表示没有翻倍
     * @param multipleCode 翻倍领取凭证（有翻倍时附在说明中）
     */
    public static void showResult(Activity activity, int coin, int multiple, String multipleCode) {
        // A missing or finishing host shows nothing, so no dialog is attached to a dying window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RoundRedpacketRewardResultDialog dialog = new RoundRedpacketRewardResultDialog(activity);
        // titleText and contentText come from BaseDialog; each is checked for null before use.
        if (dialog.titleText != null) {
            dialog.titleText.setText("+" + coin);
        }
        if (dialog.contentText != null) {
            if (multiple > 0) {
                // Example: multiple 2 with code "X" gives 已翻2倍（X）; an empty or null code drops the
                // bracketed part.
                dialog.contentText.setText("已翻" + multiple + "倍" + (TextUtils.isEmpty(multipleCode) ? "" : "（" + multipleCode + "）"));
            } else {
                // Without doubling the content is set empty, so only the coin title shows.
                dialog.contentText.setText("");
            }
        }
        dialog.show();
    }
}
