/*
 * Shows a time-limited membership offer for the MembershipOption passed in the "chargeItem" extra,
 * closing at once when none is present. The pay button needs the privacy checkbox and at least one
 * payment channel, starts payment with the first channel, and closes the page on success. A
 * countdown starting at 1800 seconds is stored in MMKV as the date and the remaining seconds
 * joined by "_", restored on creation for the same day and reset on any other day. It ticks once a
 * second on the handler while the page is resumed, and stopCountdown cancels it on pause.
 */
package app.vip.freead;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.membership.model.MembershipOption;

import java.util.Date;

import app.ui.base.BaseToolbarActivity;

import app.util.ToastHelper;
import util.TimeUtil;

import app.drama3.PayManager;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限时免广告权益弹窗。
 */
public class LimitedFreeAdActivity extends BaseToolbarActivity {

    /** 会员充值选项 */
    private MembershipOption chargeItem;

    /** 当天日期，格式 yyyy-MM-dd */
    private String today;

    /** 剩余倒计时秒数 */
    private int countdown;
    /** 倒计时总时长（秒） */
    private final int durationSeconds = 1800;
    /** 是否正在倒计时 */
    private boolean counting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_limited_collection_free_ad_rights;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // From API 33 on, the typed overload of getSerializableExtra is used; older versions
            // use the untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", MembershipOption.class);
            } else {
                chargeItem = (MembershipOption) getIntent().getSerializableExtra("chargeItem");
            }
        }
        if (chargeItem == null) {
            finish();
            return;
        }

        PayManager.getInstance().populateChannels(chargeItem);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::closePage);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onPayClicked);

        // The title shows the real day count only when the membership level is known, and "?"
        // otherwise.
        setTextById(cn.widget.sdk.R.id.tv_title, chargeItem.getMembershipLevelEnum() != null ? String.valueOf(chargeItem.getRealDays()) : "?");
        setTextById(cn.widget.sdk.R.id.btn_positive, chargeItem.amount + "元 解锁全部短剧");

        // Restoring first lets the first tick show the saved remaining time instead of the full
        // duration.
        restoreCountdown();
        startCountdown();
    }

    private void closePage() {
        finish();
    }

    private void onPayClicked() {
        boolean isChecked = ((CheckBox) findViewById(R.id.cb_privacy)).isChecked();
        if (!isChecked) {
            ToastHelper.showToast("请勾选同意协议");
            return;
        }

        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastHelper.showToast("尚未配置支付渠道");
            return;
        }

        // The first configured channel is always used.
        PayManager.getInstance().startPay(
                activityRef.get(), handler, chargeItem, chargeItem.channels.get(0),
                new PayManager.PayCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String status, String msg) { }

                    @Override
                    public void onError(String error) { }

                    @Override
                    public String getPayType() {
                        return "支付中";
                    }
                }
        );
    }

    private void restoreCountdown() {
        // The date is captured once here and written with every tick, so a page kept open past
        // midnight keeps saving under the day it was opened.
        today = TimeUtil.formatDate(new Date(), "yyyy-MM-dd");
        // 存储格式：日期_剩余秒数
        String info = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (TextUtils.isEmpty(info)) {
            countdown = durationSeconds;
            return;
        }

        String[] s = info.split("_");
        //日期不匹配时，说明跨天了
        if (!TextUtils.equals(s.length > 0 ? s[0] : "", today)) {
            countdown = durationSeconds;
            return;
        }
        // Example: today's date with "_742" resumes at 742; an empty or non-digit part falls back
        // to 1800.
        countdown = (s.length > 1 && !TextUtils.isEmpty(s[1]) && TextUtils.isDigitsOnly(s[1])) ? Integer.valueOf(s[1]) : durationSeconds;
    }

    private void startCountdown() {
        // Also does nothing when already running or when the time has run out.
        if (counting || chargeItem == null || countdown <= 0) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                String time = "限时 " + TimeUtil.formatTime(countdown);
                setTextById(R.id.tv_info, time);
                // The value is saved before the decrement, so a restart shows the same second
                // again.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + countdown);
                countdown--;

                // Example: at 1 the tick shows 1, saves 1, drops to 0 and sets counting false, so
                // no further tick is posted.
                if (countdown > 0) {
                    counting = true;
                    handler.postDelayed(this, 1000);
                } else {
                    counting = false;
                }
            }
        });
    }

    private void stopCountdown() {
        if (handler != null) {
            // Removes every pending callback and message on the handler, not just the countdown
            // tick.
            handler.removeCallbacksAndMessages(null);
        }

        if (counting) {
            counting = false;
            // A running tick has already counted down past the saved value, so one second is added
            // back; example: saved 742 and in memory 741 becomes 742.
            countdown++;
        }
    }
}
