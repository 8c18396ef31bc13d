/*
 * A draggable frame view that inflates its own layout, follows the finger inside its parent, and
 * on release slides to the nearer left or right edge. ACTION_DOWN records the start point and
 * time, refreshes the bounds from the parent size and stops any running slide. ACTION_MOVE shifts
 * the view by each pointer delta. ACTION_UP starts the slide and reports a click if the press was
 * short and barely moved.
 */
package com.mobile.app.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.app.AppResources;

public class FloatWindowView extends FrameLayout {
    //最大可以设置的X坐标
    private int maxX;

    //最大可以设置的Y坐标
    private int maxY;
    //上次记录的坐标
    private float lastRawY;
    /**
     * Raw screen coordinates of the previous event; moveView moves the view by the gap to them and
     * then updates them.
     */
    private float lastRawX;
    //按下的记录
    private float downRawX;
    private float downRawY;
    //按下时的时间
    private long downTime;
    //点击时长
    private final long clickTimeout;
    //记录属性动画
    private ValueAnimator animator;

    private OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clickTimeout = 500;
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // With a 1080 wide parent and a 200 wide view, x may go from 0 to 880; without a
            // parent the previous bounds stay.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel, so cancelling fires no update or end callback
            // from this animator.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void updateXPosition(float startX, ValueAnimator valueAnimator) {
        setX(startX + ((float) valueAnimator.getAnimatedValue()));
    }

    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float xInScreen = rawX - lastRawX;
        float yInScreen = rawY - lastRawY;
        float viewX = getX();
        float viewY = getY();
        float showX = viewX + xInScreen;
        float showY = viewY + yInScreen;

        //边界处理
        if (showX < 0) {
            showX = 0;
        } else if (showX > maxX) {
            showX = maxX;
        }
        if (showY < 0) {
            showY = 0;
        } else if (showY > maxY) {
            showY = maxY;
        }

        setX(showX);
        setY(showY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    // 松手后吸附到左右两侧中较近的一边
    private void startSnapAnimation() {
        float startX = getX();
        // endX is an offset: with maxX 880, x 300 lies left of 440 and moves by -300 to 0, while x
        // 600 moves by 280 to 880.
        float endX = (startX < maxX / 2.f) ? -startX : (maxX - startX);


        animator = ValueAnimator.ofFloat( 0, endX);
        animator.setDuration(300);
        animator.addUpdateListener(valueAnimator -> updateXPosition(startX, valueAnimator));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelAnimation();
            }
        });

        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = downRawX = event.getRawX();
                lastRawY = downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                updateBounds();

                cancelAnimation();

                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                startSnapAnimation();

                long currentTime = System.currentTimeMillis();
                if (currentTime - downTime <= clickTimeout) {
                    float xInScreen = event.getRawX();
                    float yInScreen = event.getRawY();
                    // Tap tolerance is 20 raw pixels per axis, so a press under 500 ms that
                    // drifted 15 px still clicks and one that drifted 25 px does not.
                    if (Math.abs(xInScreen - downRawX) <= 20 && Math.abs(yInScreen - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true claims the whole gesture, so the MOVE and UP events after DOWN reach this
        // view.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
