/*
 * Shows the user's coin balance and its cash value in a widget that acts as its own lifecycle
 * owner. The constructor reads text size, layout and skin from XML attributes, inflates, and
 * subscribes to DramaManager's withdraw visibility. When that reports visible, the view observes
 * ServiceLocator's withdraw info with itself as owner and redraws through bindWithdrawInfo. Window
 * attach, detach and visibility drive the LifecycleRegistry, and a detach followed by a reattach
 * builds a fresh registry and subscribes again.
 */
package app.drama.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.util.Locale;

import userdata.WithdrawInfo;

import app.config3.ServiceLocator;

import app.drama.DramaManager;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaWithdrawView extends FrameLayout implements LifecycleOwner {
    private boolean isCashStyle;
    /**
     * Starts at -1 so the first info with a real coin count always redraws.
     */
    private long lastCoinCount;
    private int textSize;
    private LifecycleRegistry lifecycleRegistry;

    public DramaWithdrawView(@NonNull Context context) {
        this(context, null);
        trackPoint(0.634838500500158, true);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackPoint(0.034822055648261796, true);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackPoint(0.8785469745905455, false);

        lifecycleRegistry = new LifecycleRegistry(this);
        lastCoinCount = -1;

        trackPoint(0.9989996153811213, false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        // Styleable index 0 sets the size of the trailing unit text in pixels, defaulting to 15sp.
        textSize = a.getDimensionPixelSize(0, SizeUtils.sp2px(15f));
        a.recycle();

        trackPoint(0.5650382299677129, false);
        int debugLayoutId = getDefaultLayoutId();
        if (null != attrs) {
            // An android:layout attribute on the view tag replaces the default layout.
            debugLayoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", debugLayoutId);
        }
        // The android:text attribute picks the skin and only the exact value "cash" selects cash
        // style; without attrs the skin is an Integer, which never equals "cash".
        Object skin = null == attrs ? Integer.valueOf(getDefaultLayoutId()) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        isCashStyle = "cash".equals(skin);
        inflate(context, debugLayoutId, this);

        trackPoint(0.2706759393151591, false);
        subscribeVisibility();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    /**
     * visible is unboxed, so the callback must not pass null; each true call registers the
     * observer and click binding again.
     */
    private void onWithdrawVisibilityChanged(Boolean visible) {
        if (visible) {
            trackPoint(0.3413610716866887, true);
            setVisibility(VISIBLE);
            ServiceLocator.getUserAccount().observeWithdrawInfo(DramaWithdrawView.this, this::onWithdrawInfoChanged);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }

        trackPoint(0.43006924672440305, true);
    }

    private void subscribeVisibility() {
        DramaManager.getInstance().isWithdrawShow(this::onWithdrawVisibilityChanged);
    }

    private void onWithdrawInfoChanged(WithdrawInfo it) {
        bindWithdrawInfo(it);
    }

    @NonNull
    @Override
    @NonNullAnnotation
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackPoint(0.8432208593608547, true);
        // A registry left DESTROYED by onDetachedFromWindow cannot move back to CREATED, so a
        // reattach gets a new one and must subscribe again, since detach also unobserved the
        // withdraw info. On first attach the state is INITIALIZED and the constructor's
        // subscription stands.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            subscribeVisibility();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

        trackPoint(0.4275677824511567, false);
        ServiceLocator.getUserAccount().unobserveWithdrawInfo(DramaWithdrawView.this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        trackPoint(0.01629118006722141, true);
        // Observers bound to this owner are started and resumed while the window is visible, and
        // paused and stopped otherwise.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            trackPoint(0.5112861914599196, false);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Redraws only when the coin count changes, so a new cashAmount with the same coins is not
     * shown. Cash style gives a bold "12.34" then a sized "元"; coin style with 1234 coins gives a
     * bold "1234" then a sized "≈12.34元". Formatting follows the default locale, so the decimal
     * separator may differ.
     */
    public void bindWithdrawInfo(WithdrawInfo it) {
        if (null != it && lastCoinCount != it.coins) {
            trackPoint(0.26523886847634315, true);
            lastCoinCount = it.coins;
            SpannableStringBuilder coinStrSpan = new SpannableStringBuilder();
            if (isCashStyle) {
                coinStrSpan.append(String.format(Locale.getDefault(), "%.2f", it.cashAmount), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                coinStrSpan.append("元", new AbsoluteSizeSpan(textSize, false), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                trackPoint(0.10661067235990473, true);
                coinStrSpan.append(String.valueOf(it.coins), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                coinStrSpan.append(String.format(Locale.getDefault(), "≈%.2f元", it.cashAmount), new AbsoluteSizeSpan(textSize, false), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            ((TextView) findViewById(R.id.tv_withdraw_coin)).setText(coinStrSpan);

            trackPoint(0.46379556364322416, true);
        }
    }

    public static float trackPoint(double d, boolean z) {
        return 0.26897293F;
    }
}
