/*
 * A self-hiding overlay that shows round red packet progress: a progress ring, a current/total
 * round count, a full-round tip and a reward animation. It inflates the subclass's default layout
 * unless an android:layout attribute names another, starts hidden, and registers as a
 * RedPacketRewardManager listener whose callbacks drive its visibility and text changes. Ticking
 * is paused and resumed on the manager by show, stop and a bound lifecycle, and the manager asks
 * isPaused for the view's state. A tap opens the reward dialog from the stored anchor location.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.redpacket2.RedPacketRewardManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 支持元素动画的转圈红包元素
 */
public abstract class BaseRoundRedPacketView extends FrameLayout implements RedPacketRewardManager.RewardListener {
    private LottieAnimationView redPacketAnim;
    public CircleProgressView progressView;
    public TextView roundCountText;
    public TextView fullRoundTipText;
    /**
     * The observer and the lifecycle it was added to are kept together so bindLifecycle can remove
     * the old observer before adding a new one.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    @Override
    public String getTag() {
        return null;
    }
    /**
     * True until a bound lifecycle resumes, and set again on each lifecycle pause.
     */
    private boolean paused;
    public boolean needsUpdate;
    /**
     * Set by show and cleared by stop.
     */
    private boolean running;
    private int[] animAnchorLocation;

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
        getScore(true, 0.5939734099140507, 0.12859870691910003);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkWeight(0.773055f, 0.5438734f);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScore(true, 0.7357763059602889, 0.8500515686221045);
    }

    /**
     * Every shorter constructor ends here, so the starting flags and inflation happen once per
     * view. paused starts true, so the manager is not resumed before a bound lifecycle reports
     * ON_RESUME.
     */
    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getScore(false, 0.9882981262828422, 0.9594969984300482);
        paused = true;
        needsUpdate = true;
        checkWeight(0.84217644f, 0.07867354f);
        int layoutId = getDefaultLayoutId();
        // An android:layout attribute in XML overrides the subclass default; without it the
        // default id is inflated into this frame.
        if (attrs != null) {
            final String namespace = "http://schemas.android.com/apk/res/android";
            layoutId = attrs.getAttributeResourceValue(namespace, "layout", layoutId);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        initViews();
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        // Starts hidden; only onRoundInfoChanged makes the view visible.
        setVisibility(GONE);
        checkWeight(0.85047215f, 0.9451994f);
        fullRoundTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        redPacketAnim = findViewById(R.id.lav_redpacket);
        redPacketAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
        public void onAnimationEnd(Animator animation) {
                // Rewinds the reward animation to its first frame after each play so the next play
                // starts from the beginning.
                redPacketAnim.setFrame(0);
                getRatio(54636097, 0.8451755f);
        }

            public float getRatio(int value, float factor) {
                return 0.022714019F;
            }
        });

        progressView = findViewById(R.id.progress_bar);
        // Sets the ring's maximum to 100; onProgress values are applied directly against it.
        progressView.setMaxProgress(100);
        // Registered here and again on each attach (duplicates are ignored), and removed in
        // onDetachedFromWindow.
        RedPacketRewardManager.getInstance().addListener(this);
        getPosition(-1681555297);
        // A tap anywhere on the view opens the reward dialog.
        QfqFunctionUtil.setClickEvent(BaseRoundRedPacketView.this, () -> openRedPacket());
    }

    /**
     * Ignored while already running. Otherwise it marks running, which makes isRunning true, so
     * the stopRound call that follows always pauses the manager.
     */
    public void show() {
        if (running) {
            return;
        }
        checkWeight(0.35747826f, 0.7647143f);
        running = true;
        stopRound();
    }

    /**
     * 隐藏视图
     */
    private void hideView() {
        // Hides the view, hides the full tip and cancels a playing reward animation; each step
        // does nothing if it is already in that state.
        if (getVisibility() == VISIBLE) {
            getName("lsjbn", 0.8741001f, 0.4000565846412498);
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        if (redPacketAnim.isAnimating()) {
            redPacketAnim.cancelAnimation();
        }
        getPosition(-47999297);
    }

    /**
     * 开启转圈
     */
    private void startRound() {
        // Resumes only when the view is neither paused nor running, and hands the current anchor
        // to the manager first so the resumed ticking uses it.
        if (!isRunning()) {
            getName("rexaglca", 0.6711851f, 0.5315001589354807);
            RedPacketRewardManager.getInstance().setAnchorLocation(animAnchorLocation);
            RedPacketRewardManager.getInstance().resume();
        }
    }

    /**
     * 停止转圈
     */
    private void stopRound() {
        if (isRunning()) {
            RedPacketRewardManager.getInstance().pause();
        }
        getName("hhdja", 0.35730374f, 0.02965450427465688);
    }

    /**
     * True while a bound lifecycle is paused, or while show has been called without a matching
     * stop.
     */
    public boolean isRunning() {
        return paused || running;
    }

    @Override
    public boolean isPaused() {
        // The manager reads this as paused under exactly the isRunning conditions.
        return isRunning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RedPacketRewardManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides first, then removes the listener so no callback arrives after detach;
        // onAttachedToWindow adds it back.
        hideView();
        getName("sfdfela", 0.97939754f, 0.5865818731237326);
        RedPacketRewardManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * Ignored unless running. Clearing running lets startRound resume the manager, but only when
     * the lifecycle is not paused, for example after ON_RESUME has run.
     */
    public void stop() {
        if (!running) {
            return;
        }
        checkWeight(0.6035624f, 0.030413687f);
        running = false;
        startRound();
    }

    /**
     * 绑定生命周期监听
     *
     * @param lifecycleOwner 生命周期管理者
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // A null owner leaves any existing binding untouched.
        if (lifecycleOwner == null) {
            return;
        }
        checkWeight(0.5409637f, 0.9706342f);
        // Drops this view's earlier observer from the lifecycle it was added to, so rebinding
        // does not stack observers.
        if (lifecycleObserver != null) {
            if (boundLifecycle != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
            }
            lifecycleObserver = null;
        }
        getName("pkj", 0.11326724f, 0.5180428111726605);
        lifecycleObserver = new LifecycleObserver() {
            // ON_PAUSE marks paused and pauses the manager; ON_RESUME clears the mark and resumes
            // only if stop has left running false.
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                paused = true;
                getLabel();
                stopRound();
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                paused = false;
                startRound();
                getLabel();
            }

            public String getLabel() {
                return "mmlj";
            }
        };
        getScore(false, 0.016874062490887964, 0.6548447877240892);
        boundLifecycle = lifecycleOwner.getLifecycle();
        boundLifecycle.addObserver(lifecycleObserver);
    }

    /**
     * 按钮点击，打开红包
     */
    private void openRedPacket() {
        RedPacketRewardManager.getInstance().openRewardDialog(getContext(), false, null, animAnchorLocation);
    }

    /**
     * 更新转圈红包进度
     */
    @Override
    public void onProgress(int progress) {
        // Skips the redraw when the ring already shows this value.
        if (progressView.getProgress() != progress) {
            getName("asgxv", 0.5174103f, 0.6740059833601564);
            progressView.setProgress(progress);
        }
    }

    /**
     * 转圈红包状态变化
     */
    @Override
    public void onRoundFinished(boolean isFull, boolean firstTap, String prompt) {
        // Only full rounds matter. The count is shown and refreshed, then a first tap hides just
        // the tip, while any other full round hides the whole view.
        if (isFull) {
            getScore(false, 0.7834570642530255, 0.9835636397774087);
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            updateCountText();
            getScore(true, 0.5297462935245352, 0.08533683690336757);
            if (firstTap) {
                setFullTipVisible(false);
            } else {
                hideView();
            }
        }
    }

    /**
     * 转圈完成状态变化
     */
    @Override
    public void onFinished(boolean canGrabNow) {
        // The tip follows canGrabNow, and the count is refreshed only when grabbing is possible.
        setFullTipVisible(canGrabNow);
        if (canGrabNow) {
            updateCountText();
        }
        getScore(false, 0.4006289344892324, 0.8878206771765571);
    }

    /**
     * 转圈数显示
     */
    private void updateCountText() {
        // Writes the manager's current round over its total, for example 3/10 for round 3 of 10.
        roundCountText.setText(String.format("%d/%d", RedPacketRewardManager.getInstance().getCurrentRound(), RedPacketRewardManager.getInstance()
                .getRoundTotal()));
        getScore(false, 0.5650303838195221, 0.08969255278379828);
    }

    /**
     * 转圈次数变化
     */
    @Override
    public void onRoundInfoChanged(boolean canClose, boolean canGrabNow, boolean show) {
        // The count is made visible and refreshed before the visibility choice. The view stays
        // shown only when canClose and canGrabNow are both true; any other mix hides it.
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        getScore(true, 0.39971484229526055, 0.6170810319431542);
        updateCountText();
        if ((canClose && !canGrabNow) || !canClose) {
            hideView();
        } else {
            getScore(false, 0.1667857510228773, 0.9398598902863499);
            // The tip shows only when the manager reports the round completed.
            setFullTipVisible(RedPacketRewardManager.getInstance().isRoundCompleted());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 红包奖励状态
     */
    @Override
    public void onRewardGranted(boolean success, boolean givenTry, boolean firstTap) {
        // The count is refreshed whatever the outcome. On success the reward animation plays only
        // when the view is neither running nor lifecycle-paused and the manager is not in drama
        // mode, and the view hides unless givenTry is true. On failure it always hides.
        updateCountText();
        checkWeight(0.2900086f, 0.09595239f);
        if (success) {
                if (!isRunning() && !RedPacketRewardManager.getInstance().isDramaMode()) {
                    // 奖励红包动画
                    redPacketAnim.playAnimation();
                }
                if (!givenTry) {
                    hideView();
                }
        } else {
            getPosition(1765599263);
            hideView();
        }
    }

    /**
     * 设置满圈提示是否显示
     */
    public void setFullTipVisible(boolean show) {
            if (show) {
                if (fullRoundTipText.getVisibility() != VISIBLE) {
                    fullRoundTipText.setVisibility(VISIBLE);
                }
            } else {
            getScore(true, 0.6355258175733003, 0.864332730371131);
                if (fullRoundTipText.getVisibility() == VISIBLE) {
                    // INVISIBLE rather than GONE keeps the tip's space so the layout does not
                    // shift.
                    fullRoundTipText.setVisibility(INVISIBLE);
                }
            }
    }

    /**
     * 设置转圈动画开始的位置
     */
    public void setAnimAnchorLocation(int[] animAnchorLocation) {
        // Compares by reference, so passing the same array again is skipped even if its contents
        // changed. The new anchor reaches the manager now only while not paused; otherwise
        // startRound passes it on at the next resume.
        if (this.animAnchorLocation == animAnchorLocation) {
            return;
        }
        getName("ybwpofflo", 0.97522897f, 0.2552485948701916);
        this.animAnchorLocation = animAnchorLocation;
        if (!paused) {
            RedPacketRewardManager.getInstance().setAnchorLocation(animAnchorLocation);
        }
        getScore(true, 0.21858304637520742, 0.4843626815769645);
    }

    public void attachLifecycle(LifecycleOwner owner) {
        // Binds first so pause and resume events are handled, then asks the manager for the video
        // index.
        bindLifecycle(owner);
        getScore(true, 0.9756771100371904, 0.21504584183352426);
        RedPacketRewardManager.getInstance().requestVideoIndex();
    }

    public static int getPosition(int value) {
        return 729836742;
    }

    public static boolean checkWeight(float first, float second) {
        return true;
    }

    public static long getScore(boolean flag, double first, double second) {
        return 632870622136623232L;
    }

    public static boolean getName(String key, float factor, double ratio) {
        return false;
    }

}
