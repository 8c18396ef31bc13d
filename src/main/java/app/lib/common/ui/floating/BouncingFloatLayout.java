/*
 * A RelativeLayout that moves itself around a rectangular range in straight diagonal legs. Each
 * leg animates X linearly from the current spot to the opposite horizontal edge, and Y follows
 * from a random angle of 30 to 69 degrees. When Y reaches the bottom, or 0 at the top, the leg is
 * cancelled and the vertical direction flips. The end listener then starts a new leg from the
 * current spot, so the view zig-zags until stopAnimation sets stopped. hide and
 * setVisibility(VISIBLE) lead to reveal, which needs a range taken from setMovingRange or from the
 * parent's visible rect after layout; a bound Lifecycle pauses and resumes the animator.
 */
package app.lib.common.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingFloatLayout extends RelativeLayout {

    /**
     * Draws both the leg angle and the reveal position used by randomizePosition.
     */
    private final Random random;
    /**
     * The animator of the current leg; it is replaced on every leg and set to null by
     * stopAnimation.
     */
    private ValueAnimator animator;

    /** 可移动范围 */
    private final Rect movingRange;

    /** 最大持续时间 */
    private long maxDuration;

    /**
     * Observer built by bindLifecycle; it is added again on attach and removed on detach.
     */
    private LifecycleObserver lifecycleObserver;

    private Lifecycle boundLifecycle;

    /** 是否向上运动 */
    private boolean bouncingUp;

    /** view 开始的x位置*/
    private int startX;

    /** view 开始的y位置*/
    private int startY;

    /** view 目标x位置*/
    private int targetX;

    /** 为 true 时向左运动 */
    private boolean movingRight;

    /** 运动方向的角度 */
    private int angle;

    /** View 已停止滚动 */
    private boolean stopped;

    /** 已开始移动 */
    private boolean detached;

    /**
     * At movingRange.left the next leg heads to the right edge, and at the right edge it heads to
     * movingRange.left. Anywhere else the direction is kept.
     */
    private void updateTargetX() {
        // The edges are matched exactly against the float X, so a leg that ended early on a top or
        // bottom bounce keeps its direction. Example: range 0..1000, width 200, x = 800 gives
        // movingRight = true and targetX = 0.
        int viewWidth = getWidth();
        float x = getX();
        if (x == movingRange.left) {
            movingRight = false;
        }
        if (x == movingRange.right - viewWidth) {
            movingRight = true;
        }
        startX = (int) x;
        if (movingRight){
            targetX = movingRange.left;
        }else {
            targetX = movingRange.right - viewWidth;
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * Shared end of hide; super.setVisibility is used so the overriding setVisibility does not
     * stop the animation or call hide again.
     */
    private void reveal(boolean immediate) {
        ensureMovingRange();
        if(immediate) {
            randomizePosition();
        } else {
            moveToCorner();
        }
        stopped = false;
        detached = true;
        super.setVisibility(VISIBLE);
        startAnimation();
    }

    private void randomizePosition() {
        final int width = getWidth();
        final int height = getHeight();
        int wDistance = movingRange.right - width;
        int hDistance = movingRange.bottom - height;
        if (wDistance > 0) {
            // Runs only when wDistance > 0, because nextInt needs a positive bound; X falls in
            // [left, left + right - width - 1].
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            this.setX(x);
        }
        if (hDistance > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            this.setY(y);
        }
    }

    /**
     * X is the animated value, and Y is derived as horizontal distance / tan(angle) from startY.
     * Example: angle 45 and 100 px moved gives 100 px vertically; angle 60 gives about 57 px.
     */
    private void onBounceUpdate(int width, ValueAnimator animation) {
        int newAngle = (int) animation.getAnimatedValue();
        setX(newAngle);
        int horizontalDistance = movingRight ? startX - newAngle : newAngle - startX;
        int newY = (int) (bouncingUp ? startY - (horizontalDistance / Math.tan(Math.toRadians(angle))) :
                startY + (horizontalDistance / Math.tan(Math.toRadians(angle))));
        setY(newY);

        if (!bouncingUp){
            //到达底部后向上
            if (newY >= movingRange.bottom - getHeight()){
                bouncingUp = true;
                // cancel also ends the animator, so the end listener begins the next leg from this
                // point with the flipped direction.
                animator.cancel();
            }
        }
        if (bouncingUp){
            //到达顶部后向下
            if (newY <= 0){
                bouncingUp = false;
                animator.cancel();
            }
        }
    }

    /**
     * Starts one leg; the end listener chains the legs until stopped is true.
     */
    private void startAnimation() {
        //最大可移动 小于 view大小，直接返回
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }

        // Listeners are dropped before cancel so the old animator's end callback does not start a
        // second chain.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        // Yields an angle from 30 to 69 degrees; it is fixed for the whole leg.
        int start = random.nextInt(40) + 30;
        angle = start;
        updateTargetX();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int width = Math.abs(startX - targetX);
        // Works out to 6 ms per pixel. Example: a 500 px leg lasts 3000 ms.
        long duration = (long) (width / 0.05d * 0.3d);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onBounceUpdate(width, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (stopped) {
                    // Clearing detached lets a later hide start the motion again.
                    detached = false;
                    return;
                }
                startAnimation();
            }
        });
        animator.start();
    }

    /**
     * Places the view at X = movingRange.right - width and Y = 0 when the range is larger than the
     * view on that axis.
     */
    private void moveToCorner() {
        int width = getWidth();
        int height = getHeight();
        int wDistance = movingRange.right - width;
        int hDistance = movingRange.bottom - height;
        if (wDistance > 0) {
            setX(wDistance);
        }
        if (hDistance > 0) {
            setY(0);
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Needs a parent ViewGroup; getLocalVisibleRect fills the range in the parent's own
            // coordinates.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain while off-screen and clears the flags so the next hide can restart it.
        stopAnimation();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    public BouncingFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000L;
        movingRange = new Rect();
        // Raises the view on the Z axis so it draws above siblings with a lower Z.
        setTranslationZ(10F);
    }

    public void setMaxDuration(long duration) {
        maxDuration = duration;
    }

    public void setMovingRange(Rect movingRange) {
        // A null or empty range is ignored, so the range set before, or the parent's visible rect,
        // stays in use.
        if (movingRange == null || movingRange.isEmpty()) {
            return;
        }
        this.movingRange.set(movingRange);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            // Restarts the motion from the corner reached by moveToCorner.
            hide(false);
        }
    }

    public void hide(boolean immediate) {
        // detached is true while a reveal is pending or legs are running, so repeated calls do
        // nothing.
        if(detached) return;
        detached = true;
        stopped = false;
        if(immediate) {
            // This passes through setVisibility, which calls stopAnimation and resets the flags;
            // reveal then sets them again and shows the view at a random position.
            setVisibility(INVISIBLE);
        }
        if(movingRange.isEmpty()) {
            // With no range yet, reveal waits for the first layout pass, when the sizes and the
            // parent's visible rect are known.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    reveal(immediate);
                }
            });
        } else {
            reveal(immediate);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }

        // Only one lifecycle is observed at a time; binding again unregisters the earlier observer
        // first.
        if (lifecycleObserver != null){
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        lifecycleObserver = (LifecycleEventObserver) (owner, event) -> {
            onLifecycleEvent(owner, event);
        };

        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    public void stopAnimation() {
        stopped = true;
        detached = false;
        if (animator != null) {
            // Listeners are removed before cancel so the end listener does not start another leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public boolean isAnimating() {
        // False while paused, even though the animator still counts as running.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }
}
