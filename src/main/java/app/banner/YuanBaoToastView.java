/*
 * Plays a reward overlay after an episode unlock. onEpisodeUnlocked checks a withdraw-show
 * setting, requestYuanBaoAward asks the login service for the award, and a positive yuanbao amount
 * makes showUnlockToast fill the text and start the animations. Five coin images fly from the
 * centre toward the screen point (blockId, contentId) with staggered starts while the whole view
 * fades and the light image spins. When coin 0, the last to finish, ends with the view still
 * visible, the view hides itself and a throttled call hands yuanBaoCount to FollowEventHolder.
 */
package app.banner;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import remoteconfig.WithdrawConfigManager;

import follow.FollowEventHolder;

import app.util.NetworkRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝奖励弹窗
 *
 */
public class YuanBaoToastView extends FrameLayout {

    private ImageView lightImage;
    private TextView coinText;
    private RelativeLayout container;
    /**
     * Five coin images created on the first showUnlockToast and reused; index i pairs with
     * animationSets index i.
     */
    private List<ImageView> coinViews;
    private List<AnimationSet> animationSets;

    /**
     * One params object shared by every coin, so all coins sit on the same spot: centred in the
     * container and shifted by a -200 left margin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Reused buffer for getLocationOnScreen, where [0] is x and [1] is y.
     */
    private final int[] screenLocation = new int[2];

    /**
     * Last award from the server, read by the text formatting and by the throttled update when
     * coin 0 ends.
     */
    private int yuanBaoCount;

    public YuanBaoToastView(@NonNull Context context) {
        this(context, null);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        this(context, attr, defStyleAttr, 0);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);

        lightImage = (ImageView) findViewById(R.id.iv_light);
        coinText = (TextView) findViewById(R.id.tv_coin);
        container = (RelativeLayout) findViewById(R.id.rl_container);
        coinViews = new ArrayList<>();
        animationSets = new ArrayList<>();

        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;

        // Whole-view fade from alpha 1 to 0.2, starting after 1200 ms and lasting 800 ms, so it
        // ends at 2000 ms with the rotation and the last coin; this duration replaces the 1000 ms
        // set in getAlphaAnimation.
        fadeAnimation = getAlphaAnimation();
        fadeAnimation.setInterpolator(new AccelerateInterpolator());
        fadeAnimation.setDuration(800);
        fadeAnimation.setStartOffset(1200);

        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        // Hidden until an award arrives.
        setVisibility(GONE);
    }

    private Animation getAlphaAnimation() {
        final AlphaAnimation animation = new AlphaAnimation(1.f, 0.2f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    private Animation getScaleAnimation() {
        final ScaleAnimation animation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private Animation createTranslateAnimation(float fromXValue, float toXValue, float fromYValue, float toYValue) {
        final TranslateAnimation animation = new TranslateAnimation(fromXValue, toXValue, fromYValue, toYValue);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Each coin scales to half, fades to 0.2 and moves by the given delta over 1000 ms, keeping
     * its end state. The listener hides the coin when it ends; index decides whether that end also
     * closes the whole overlay.
     */
    private AnimationSet createCoinSet(final int index, float fromXValue, float toXValue, float fromYValue, float toYValue) {
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(fromXValue, toXValue, fromYValue, toYValue));
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Coins 1 to 4, or any coin once the overlay is no longer visible, only hide
                // themselves. Coin 0 has the largest start offset (1000 ms), so it ends last, at
                // 2000 ms, and closes the overlay.
                if (index != 0 || getVisibility() != VISIBLE) {
                    coinViews.get(index).setVisibility(GONE);
                    coinViews.get(index).clearAnimation();
                    return;
                }
                setVisibility(GONE);
                clearAnimation();
                lightImage.clearAnimation();
                // Throttled under a fixed key for 1000 ms, so ends that arrive close together do
                // not each push the count.
                QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao",
                        () -> FollowEventHolder.getInstance().updateYuanBaoCount(yuanBaoCount), 1000L);
                coinViews.get(index).setVisibility(GONE);
                coinViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }

    public void onEpisodeUnlocked(int dramaId, int blockId, int contentId) {
        // The award request is made only when this setting reports true.
        WithdrawConfigManager.getInstance().fetchWithdrawShow(showWithdraw -> {
            requestYuanBaoAward(dramaId, blockId, contentId, showWithdraw);
        });
    }

    private void requestYuanBaoAward(int dramaId, int blockId, int contentId, Boolean showWithdraw) {
        if (showWithdraw) {
            final String loginService = ServiceLocator.getLaunchDelegate().getLoginService();
            final NetworkRequestBuilder url = NetworkRequestBuilder.withBaseUrlSync(loginService, "question/unlock-has-yuan-bao-award");
            url.execute(new RequestService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    // A null body or missing field gives 0, and nothing is shown for 0 or less.
                    yuanBaoCount = object != null ? object.optInt("yuanbao") : 0;
                    if (yuanBaoCount > 0) {
                        showUnlockToast(dramaId, blockId, contentId);
                    }
                }
            });
        }
    }

    private void showUnlockToast(int dramaId, int blockId, int contentId) {
        setVisibility(VISIBLE);

        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("成功解锁");
        // dramaId is shown as the number inside the yellow span.
        spannableStringBuilder.append(String.format("%d集", dramaId), new ForegroundColorSpan(0xFFFFFF00), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("短剧\n额外获得元宝");
        // The amount is yuanBaoCount / 10000 floored to 4 decimals with trailing zeros dropped:
        // 1500 gives 0.15, 12345 gives 1.2345, and 200000 gives 20, with toPlainString keeping it
        // out of exponent form.
        final String yuanBao = BigDecimal.valueOf(yuanBaoCount).divide(BigDecimal.valueOf(10000), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
        spannableStringBuilder.append(String.format("%s元", yuanBao), new ForegroundColorSpan(0xFFFFD400), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(spannableStringBuilder);

        final int coinCount = 5;
        // Built once; later shows reuse the same five views.
        if (coinViews.size() <= 0) {
            for (int i = 0; i < coinCount; i++) {
                final ImageView coinView = new ImageView(getContext());
                coinView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                coinViews.add(coinView);
                container.addView(coinView, layoutParams);
            }
        }

        // The first show waits for a layout pass through post so screen positions are known. Later
        // shows reuse the stored sets, so the target point from the first show stays in use.
        if (animationSets.size() <= 0) {
            coinViews.get(0).post(() -> animateCoins(blockId, contentId));
        } else {
            startAllAnimations();
        }
    }

    private void animateCoins(int blockId, int contentId) {
        // A location of (0,0) is taken as not yet placed, and the container's location is used
        // instead.
        coinViews.get(0).getLocationOnScreen(screenLocation);
        View targetView = null;
        if (screenLocation[0] > 0 || screenLocation[1] > 0) {
            targetView = coinViews.get(0);
        } else {
            targetView = container;
            targetView.getLocationOnScreen(screenLocation);
        }
        // Adding the pivot (by default the view's centre) gives the start point, and the gap to
        // (blockId, contentId) becomes the translation. For example, centre (540, 960) and target
        // (900, 100) give toX 360 and toY -860.
        screenLocation[0] += targetView.getPivotX();
        screenLocation[1] += targetView.getPivotY();

        final int fromXValue = 0;
        final int fromYValue = 0;
        final int toXValue = blockId - screenLocation[0];
        final int toYValue = contentId - screenLocation[1];
        final int coinCount = 5;

        for (int i = 0; i < coinCount; i++) {
            final AnimationSet animationSet = createCoinSet(i, fromXValue, toXValue, fromYValue, toYValue);
            // Offsets run 1000, 800, 600, 400 and 200 ms for coins 0 to 4, so coin 4 moves first
            // and coin 0 last.
            animationSet.setStartOffset((coinCount - i) * 200);
            animationSets.add(animationSet);
        }
        startAllAnimations();
    }

    private void startAllAnimations() {
        // All sets start in one pass; the offsets from animateCoins, not this loop order, decide
        // when each coin moves.
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            coinViews.get(i).startAnimation(animationSets.get(i));
        }
        startAnimation(fadeAnimation);
        lightImage.startAnimation(rotateAnimation);
    }

    /**
     * Started with the coin sets in startAllAnimations and applied to the whole view.
     */
    private Animation fadeAnimation;
    /**
     * Turns the light image once around its centre over 2000 ms and holds the end state.
     */
    private RotateAnimation rotateAnimation;
}
