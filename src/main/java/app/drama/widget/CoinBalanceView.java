/*
 * Shows the user's coin balance in an inflated layout, and the view acts as its own LifecycleOwner
 * for the coin listener. The constructor reads the optional android:layout and android:textSize
 * attributes, inflates the layout, then asks DramaManager whether the withdraw entry is shown.
 * Only a visible answer fills the label, registers the coin listener and wires the action button.
 * Each coin update flows through onCoinChanged into showCoinCount, which formats the count.
 * Attach, window visibility and detach move the LifecycleRegistry between CREATED, RESUMED and
 * DESTROYED, and detach also removes the coin listener.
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

import java.math.BigDecimal;
import java.math.RoundingMode;

import userdata.WithdrawInfo;

import app.config3.ServiceLocator;

import app.drama.DramaManager;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 我的金币
 */
public class CoinBalanceView extends FrameLayout implements LifecycleOwner {

    /**
     * Last rendered count; it starts at -1 so the first update, even a zero balance, is always
     * drawn, and later equal values are skipped.
     */
    private long coinCount = -1;
    /**
     * Size of the 元 unit, applied by AbsoluteSizeSpan as a dip value; it stays 14 unless
     * android:textSize overrides it.
     */
    private int textSize = 14;
    private LifecycleRegistry lifecycleRegistry;

    public CoinBalanceView(@NonNull Context context) {
        this(context, null);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Starts in INITIALIZED; onAttachedToWindow moves it to CREATED.
        lifecycleRegistry = new LifecycleRegistry(this);
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            String ATTR_LAYOUT = "layout";
            String NAMESPACE_URI = "http://schemas.android.com/apk/res/android";
            // android:layout can swap in another layout, which still needs tv_info, tv_coin and
            // btn_action for the label, the count and the click wiring to take effect.
            layoutId = attrs.getAttributeResourceValue(NAMESPACE_URI, ATTR_LAYOUT, layoutId);
        }
        if (attrs != null) {
            String ATTR_TEXT_SIZE = "textSize";
            String NAMESPACE_URI = "http://schemas.android.com/apk/res/android";
            // A raw integer value is taken as sp directly; otherwise a dimension resource is read
            // in pixels and converted to sp; if neither resolves, the default of 14 stays.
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
        observeCoins();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    private void observeCoins() {
        DramaManager.getInstance().isWithdrawShow(visible -> updateVisibility(visible));
    }

    private void updateVisibility(Boolean visible) {
        // Only the visible branch subscribes to coins; when hidden, no listener is added and the
        // view takes no space.
        if (visible) {
            setVisibility(VISIBLE);
            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的金币");
            }
            ServiceLocator.getUserAccount().addCoinListener(this, this::onCoinChanged);
            // The button only posts the DRAMA_WIDTH_DRAW value to BottomTabManager; this view does
            // not navigate by itself.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
    }

    private void onCoinChanged(WithdrawInfo info) {
        // A null info is shown as 0 coins.
        showCoinCount(info == null ? 0 : info.coins);
    }

    private void showCoinCount(long coin) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        // Skipping an unchanged count avoids rebuilding the spans on repeated identical updates.
        if (tvCoin != null && coinCount != coin) {
            coinCount = coin;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // From 10000 coins up, the value is shown in 元 at 10000 coins each and floored to two
            // decimals. For example, 12345 gives 1.2345, floored to 1.23 and shown as ≈1.23元;
            // 20000 gives 2.00, stripped to 2元.
            if (coin >= 10000) {
                // Any remainder below 100 coins is lost by the two-decimal floor, so ≈ marks the
                // amount as rounded down; 12300 shows 1.23元 without it.
                if (coin % 100 > 0) {
                    ssb.append("≈");
                }
                ssb.append(BigDecimal
                                .valueOf(coin)
                                .divide(BigDecimal.valueOf(10000.0F), 2, RoundingMode.FLOOR)
                                .stripTrailingZeros()
                                .toPlainString()
                        , new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("元", new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Below 10000 the raw count is shown in bold with no unit, so 5000 shows as 5000.
                ssb.append(String.valueOf(coin), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvCoin.setText(ssb);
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
        // A lifecycle ended by an earlier detach is replaced, and the coin listener is added again.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeCoins();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This removal pairs with addCoinListener in updateVisibility.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceLocator.getUserAccount().removeCoinListener(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // Events go START then RESUME when the window shows and PAUSE then STOP when it hides,
            // so the registry moves between CREATED and RESUMED in order.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
