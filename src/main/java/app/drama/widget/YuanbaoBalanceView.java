/*
 * Shows the user's yuanbao balance as an amount in 元, using the same default layout and attribute
 * handling as the coin balance view, and acts as its own LifecycleOwner. After inflating, it asks
 * DramaManager whether the withdraw entry is shown. A visible answer labels the view, subscribes
 * to FollowEventHolder for UserAssets updates and makes the action button open WithdrawTabDialog.
 * Each update goes through onBalanceUpdated into showYuanbao. Attach, window visibility and detach
 * move the LifecycleRegistry between CREATED, RESUMED and DESTROYED, and detach also unsubscribes.
 */
package app.drama.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;

import app.drama.DramaManager;

import app.drama.withdraw.WithdrawTabDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import assets.UserAssets;

import follow.FollowEventHolder;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanbaoBalanceView extends FrameLayout implements LifecycleOwner {

    /**
     * Last rendered amount; -1 means nothing has been drawn yet, so a first update of 0 still
     * renders.
     */
    private long yuanbaoCount = -1;
    private int textSize = 14;
    /**
     * Initialized at its declaration, before the constructor body runs.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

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
        yuanbaoCount = -1;
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            String ATTR_LAYOUT = "layout";
            String NAMESPACE_URI = "http://schemas.android.com/apk/res/android";
            layoutId = attrs.getAttributeResourceValue(NAMESPACE_URI, ATTR_LAYOUT, layoutId);
        }
        if (attrs != null) {
            String ATTR_TEXT_SIZE = "textSize";
            String NAMESPACE_URI = "http://schemas.android.com/apk/res/android";
            // An integer value is taken as sp; otherwise a dimension resource is converted from
            // pixels to sp; if neither resolves, 14 stays.
            int textSpSize = attrs.getAttributeIntValue(NAMESPACE_URI, ATTR_TEXT_SIZE, -1);
            if (textSpSize != -1) {
                textSize = textSpSize;
            } else {
                int textSizeResId = attrs.getAttributeResourceValue(NAMESPACE_URI, ATTR_TEXT_SIZE, -1);
                if (textSizeResId != -1) {
                    textSize = SizeUtils.px2sp(context.getResources().getDimension(textSizeResId));
                }
            }
        }
        inflate(context, layoutId, this);
        observeBalance();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    private void observeBalance() {
        DramaManager.getInstance().isWithdrawShow(visible -> updateVisibility(visible));
    }

    private void updateVisibility(Boolean visible) {
        // When hidden, the view is GONE and nothing subscribes to FollowEventHolder.
        if (visible) {
            setVisibility(VISIBLE);
            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的元宝");
            }
            FollowEventHolder.getInstance().addListener(this, this::onBalanceUpdated);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onRechargeClick());
        } else {
            setVisibility(GONE);
        }
    }

    private void onRechargeClick() {
        // The false argument is passed through to WithdrawTabDialog unchanged.
        WithdrawTabDialog.start(getContext(), false);
    }

    private void onBalanceUpdated(UserAssets assets) {
        // Null assets are shown as 0.
        showYuanbao(assets == null ? 0 : assets.yuanbao);
    }

    private void showYuanbao(long yuanbao) {
        TextView tvYuanbao = findViewById(R.id.tv_coin);
        if (tvYuanbao != null && yuanbaoCount != yuanbao) {
            yuanbaoCount = yuanbao;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The amount is always shown in 元 at 10000 yuanbao each, floored to four decimals.
            // Four decimals keep every unit, so no ≈ prefix is needed: 12345 gives 1.2345元, and
            // 5000 gives 0.5元 after trailing zeros are stripped.
            ssb.append(BigDecimal
                            .valueOf(yuanbao)
                            .divide(BigDecimal.valueOf(10000.0F), 4, RoundingMode.FLOOR)
                            .stripTrailingZeros()
                            .toPlainString()
                    , new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The unit gets its own size span, with textSize in dip, separate from the bold
            // amount.
            ssb.append("元", new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvYuanbao.setText(ssb);
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A registry ended by detach is replaced, and observeBalance runs again to repeat the
        // visibility check and resubscribe.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeBalance();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // This removal pairs with addListener in updateVisibility.
        FollowEventHolder.getInstance().removeListener(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START then RESUME when the window shows, PAUSE then STOP when it hides.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
