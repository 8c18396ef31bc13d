/*
 * A FrameLayout banner stays hidden until a recharge-index request returns an option with
 * optionType 1, then shows itself with a ticking countdown while the member is not expired, ads
 * are enabled, the ad count is positive and today's stored ad-block count is above 2. The
 * remaining seconds are kept in MMKV as "date_seconds", so a later instance on the same day
 * resumes from the saved value, and a new day starts again at 30 minutes. refreshVisibility
 * decides what to show, gated by the inBackground and paused flags. The bound lifecycle and
 * pause/resume set those flags, and stopCountdown halts the ticker. A click opens the recharge
 * activity with the chosen option.
 */
package app.drama.feature.main.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.vip.freead.LimitedFreeAdActivity;
import app.membership.model.MembershipOption;

import util.FormatUtils;
import app.util.NetworkRequestBuilder;

import app.config3.ServiceLocator;
import app.config3.RequestService;

import app.subscription.SubscriptionOptions;

import app.drama3.MemberInfoStore;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.Date;

public class LimitedFreeAdBanner extends FrameLayout {

    /**
     * 30 * 60 = 1800 seconds, used whenever there is no valid record for today.
     */
    private final int defaultCountdown = 30 * 60;
    private int countdownSeconds;
    private String currentDate;
    private boolean countdownRunning;
    private boolean paused;
    /**
     * Starts true, so nothing shows until a bound lifecycle delivers onResume.
     */
    private boolean inBackground = true;
    /**
     * Set when the recharge page opens, so the next refresh reloads the stored countdown instead
     * of continuing the in-memory one.
     */
    private boolean jumpedToRecharge;
    private Handler handler;
    private MembershipOption chargeItem;
    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;

    public LimitedFreeAdBanner(@NonNull Context context) {
        this(context, null);
    }

    public LimitedFreeAdBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedFreeAdBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LimitedFreeAdBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);

        // Stays hidden until refreshVisibility has an option and the ad conditions hold.
        this.setVisibility(GONE);
        this.loadCountdown();

        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getLoginService(), "playlet/recharge-index")
                .addParam("optionType", 1)
                .execute(new RequestService.RequestCallback<SubscriptionOptions>() {

                    @Override
                    public Class<SubscriptionOptions> getClazz() {
                        return SubscriptionOptions.class;
                    }

                    @Override
                    public void onSuccess(SubscriptionOptions response) {
                        if (response != null && CollectionUtils.isNotEmpty(response.options)) {
                            // Takes the first option with optionType 1; if there is none,
                            // chargeItem stays null and refreshVisibility keeps the banner hidden.
                            chargeItem = CollectionUtils.find(response.options, itemT -> itemT.optionType == 1);
                            refreshVisibility();
                        }
                    }
                });
        QfqFunctionUtil.setClickEvent(this, LimitedFreeAdBanner.this::openRechargePage);
    }

    private void openRechargePage() {
        getContext().startActivity(new Intent(getContext(), LimitedFreeAdActivity.class).putExtra("chargeItem", chargeItem));
        jumpedToRecharge = true;
    }

    private void loadCountdown() {
        // The record must be "today_seconds" to be reused. For example, today's date with "1200"
        // gives 1200, while another day's date or a non-digit seconds part falls back to 1800.
        this.currentDate = FormatUtils.format(new Date(), "yyyy-MM-dd");
        String countdownRecord = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(countdownRecord)) {
            String[] arr = countdownRecord.split("_");
            if (isEqual((arr.length > 0 ? arr[0] : ""), this.currentDate)) {
                countdownSeconds = arr.length > 1 && !TextUtils.isEmpty(arr[1]) && TextUtils.isDigitsOnly(arr[1])
                        ? Integer.valueOf(arr[1])
                        : defaultCountdown;
            } else {
                countdownSeconds = defaultCountdown;
            }
        } else {
            countdownSeconds = defaultCountdown;
        }

    }

    private void startCountdown() {
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Clears pending ticks so repeated starts never run two tickers at once; this empties
        // every callback on this handler.
        cancelCountdown();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // At zero the chain ends and the banner hides itself.
                if (countdownSeconds <= 0) {
                    countdownRunning = false;
                    LimitedFreeAdBanner.this.setVisibility(GONE);
                    return;
                }
                TextView tvCountdown = LimitedFreeAdBanner.this.findViewById(R.id.tv_countdown);
                tvCountdown.setText(FormatUtils.formatCountdown(countdownSeconds));
                // Saved before the decrement, so the stored number is the one on screen: show
                // 1800, store 1800, then 1799 a second later.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", currentDate + "_" + countdownSeconds);
                countdownSeconds--;
                countdownRunning = true;
                handler.postDelayed(this, 1000);
            }
        });
    }

    private void cancelCountdown() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    private boolean isAdQuotaExhausted() {
        String thisDate = FormatUtils.format(new Date(), "yyyy-MM-dd");
        // If the day has changed since the last load, the countdown is reloaded, which resets it
        // to 1800.
        if (!TextUtils.equals(thisDate, currentDate)) {
            loadCountdown();
        }

        String todayWatch2AdBlock = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
        if (!TextUtils.isEmpty(todayWatch2AdBlock)) {
            String[] tmpArr = todayWatch2AdBlock.split("_");
            if (isEqual((tmpArr.length > 0 ? tmpArr[0] : ""), FormatUtils.format(new Date(), "yyyy-MM-dd"))) {
                int count = tmpArr.length > 1 && !TextUtils.isEmpty(tmpArr[1]) && TextUtils.isDigitsOnly(tmpArr[1]) ? Integer.valueOf(tmpArr[1]) : 0;
                // Only a record dated today counts, and it needs 3 or more blocks; a missing,
                // stale or malformed record means the quota is not treated as exhausted.
                return count > 2;
            }
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null != lifecycle && null != lifecycleObserver) {
            // Without this, the lifecycle would keep calling refreshVisibility on a detached view.
            lifecycle.removeObserver(lifecycleObserver);
        }
        cancelCountdown();
    }

    public void resume() {
        // Acts only on a real paused-to-unpaused change, so extra resume calls do nothing.
        if (paused) {
            paused = false;
            refreshVisibility();
        }
    }

    public void refreshVisibility() {
        // While paused or in the background, the current visibility and timer are left as they
        // are.
        if (inBackground || paused) {
            return;
        }
        // 一天超过2次广告播放，但是没有到达今天短剧广告的限额，才展示入口。
        if (!MemberInfoStore.getInstance().isExpired()) {
            if (ServiceLocator.getSdkInfo().isAdEnabled()) {
                if (ServiceLocator.getSdkInfo().getAdCount() > 0
                        && isAdQuotaExhausted()
                        && chargeItem != null) {
                    // The normal path: the in-memory countdown continues, and startCountdown
                    // restarts the ticker from the current value.
                    if (countdownSeconds > 0 && !jumpedToRecharge) {
                        startCountdown();
                        if (getVisibility() != VISIBLE) {
                            setVisibility(VISIBLE);
                        }
                        return;
                    }
                    // 从充值页返回后，重新读取倒计时
                    jumpedToRecharge = false;
                    // Reached after a return from recharge or when the in-memory countdown is at
                    // zero; the stored value decides whether the banner shows again.
                    cancelCountdown();
                    loadCountdown();
                    if (countdownSeconds > 0) {
                        startCountdown();
                        if (getVisibility() != VISIBLE) {
                            setVisibility(VISIBLE);
                        }
                        return;
                    }
                }
            }
        }
        // Any failed condition hides the banner, and a running ticker keeps going until it stops
        // or the banner is detached.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void stopCountdown() {
        // Does nothing unless paused or in the background, so the ticker keeps running for a
        // foreground, unpaused banner.
        if (paused || inBackground) {
            cancelCountdown();
            if (countdownRunning) {
                countdownRunning = false;
                // The tick already decremented past the shown value, so adding one restores it:
                // shown 1200, then internally 1199, restored to 1200, which matches the saved
                // record.
                countdownSeconds++;
            }
        }
    }


    public void bindLifecycle(LifecycleOwner owner) {
        Lifecycle oldLifecycle = this.lifecycle;
        this.lifecycle = owner == null ? null : owner.getLifecycle();
        if (null != this.lifecycle) {
            // The previous observer is removed from the old lifecycle before a new one is added,
            // so only one observer drives this banner.
            if (null != lifecycleObserver) {
                if (null != oldLifecycle) {
                    oldLifecycle.removeObserver(lifecycleObserver);
                }
                lifecycleObserver = null;
            }
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull @NonNullAnnotation LifecycleOwner owner) {
                    inBackground = false;
                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull @NonNullAnnotation LifecycleOwner owner) {
                    inBackground = true;
                    stopCountdown();
                }
            };
            // Adding the observer to an already resumed lifecycle delivers onResume right away,
            // which clears inBackground and refreshes the banner.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private boolean isEqual(String c1, String c2) {
        return TextUtils.equals(c1, c2);
    }

    public void pause() {
        if (!paused) {
            // Sets the flag before stopCountdown, which only cancels the ticker while paused or
            // inBackground is true.
            paused = true;
            stopCountdown();
        }

    }
}
