/*
 * Shows the user's yuanbao balance as a yuan amount and opens the withdraw dialog when tapped. The
 * view is its own LifecycleOwner: window attach and detach create and destroy the lifecycle, and
 * window visibility starts and stops it, so the balance and member-info observers follow the view
 * on screen. The constructor inflates the layout and asks DramaManager whether withdraw is shown.
 * Only a true answer wires the observers and the click handler. Otherwise the view is set to GONE.
 */
package app.drama.yuanbao;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.drama.heartwarming.R;

import app.drama.withdraw.WithdrawTabDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import assets.UserAssets;

import unlock.UnlockResult;

import app.drama3.MemberInfoStore;

import app.annotation.NonNullAnnotation;

import follow.FollowEventHolder;

import app.drama.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanbaoBalanceView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Starts at -1 so the first balance update always renders unless the count itself is -1.
     */
    private int mLastShowCoin = -1;
    public YuanbaoBalanceView(@NonNull Context context) {
        this(context, null);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        FrameLayout.inflate(context, R.layout.view_drama_yuanbao, this);
        // The observers are wired only when this callback delivers its answer.
        DramaManager.getInstance().isWithdrawShow(this::bindLoginState);
    }

    /**
     * 提现显示
     */
    private void bindLoginState(Boolean withdrawShow) {
        if (withdrawShow){
            // Hidden while membership is expired and shown otherwise; later member-info changes
            // re-run the same check.
            setContentVisible(MemberInfoStore.getInstance().isExpired());
            FollowEventHolder.getInstance().observe(this, this::onCoinsUpdated);
            QfqFunctionUtil.setClickEvent(this,()-> openRechargePage());
            MemberInfoStore.getInstance().observeMemberInfo(this, this::onUserStateChanged);
        }else {
            setVisibility(View.GONE);
        }
    }
    @Override
    @NonNull
    @NonNullAnnotation
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the registry sits at DESTROYED, which a LifecycleRegistry cannot leave,
        // so a fresh one is made before moving to CREATED.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            // Observers dropped on detach are registered again.
            DramaManager.getInstance().isWithdrawShow(this::bindLoginState);
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Both holders are also told explicitly to drop this owner, matching the re-registration
        // on the next attach.
        FollowEventHolder.getInstance().stopObserving(this);
        MemberInfoStore.getInstance().stopObserving(this);

    }
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events are sent in pairs and in order (START before RESUME, PAUSE before STOP) because
        // the registry steps through states one at a time.
        if (visibility == View.VISIBLE) {
            // 界面在前台，启动生命周期
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            // 界面在后台，暂停生命周期
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
    /**
     * A true argument hides the view. Visibility is changed only when it differs from the current
     * one.
     */
    private void setContentVisible(boolean withdrawShow) {
        if (withdrawShow&&getVisibility()==VISIBLE){
            setVisibility(GONE);
        }else if (!withdrawShow&&getVisibility()!=VISIBLE){
            setVisibility(VISIBLE);
        }
    }

    /**
     * 解锁状态变化
     */
    private void onUserStateChanged(UnlockResult result) {
        // The result is ignored; expiry is read again from the store.
        setContentVisible(MemberInfoStore.getInstance().isExpired());
    }

    /**
     * 打开提现弹窗
     */
    private void openRechargePage() {
        WithdrawTabDialog.start(getContext(),false);
    }
    /**
     * 刷新显示
     */
    private void onCoinsUpdated(UserAssets event) {
        // A null event is shown as zero.
        updateCoinText(event==null?0:event.yuanbao);
    }
    /**
     * 按元显示元宝余额
     */
    private void updateCoinText(int coinCount) {
        TextView coinText = findViewById(R.id.tv_coin);
        // Returns early when the text view is missing or the count is unchanged, so repeat events
        // do no work.
        if (null == coinText || mLastShowCoin == coinCount) return;
        mLastShowCoin = coinCount;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int spanFlags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE;

        // 换算为元，最多保留四位小数
        BigDecimal coinDecimal = BigDecimal.valueOf(coinCount);
        // Dividing an int by 10000 never needs more than four decimals, so FLOOR discards nothing.
        // For example, 12345 becomes 1.2345 and 100000 becomes 10.0000; stripping and
        // toPlainString then give "10" rather than "1E+1".
        BigDecimal yuanDecimal = coinDecimal.divide(BigDecimal.valueOf(10000), 4, RoundingMode.FLOOR);
        String integerPart = yuanDecimal.stripTrailingZeros().toPlainString();
        builder.append(integerPart, new StyleSpan(Typeface.BOLD), spanFlags);
        // 单位
        builder.append("元", new AbsoluteSizeSpan(8, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        coinText.setText(builder);
    }
}
