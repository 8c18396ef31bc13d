/*
 * Swipes the parent ViewGroup's content to the right by scrolling that parent, then settles it
 * fully open or fully closed. Gestures whose down point has raw x beyond edgeLimit are ignored.
 * For the others, onInterceptTouchEvent claims the gesture once horizontal travel passes touch
 * slop while vertical travel stays inside it, and onTouchEvent then scrolls the parent on each
 * move. On release, a rightward velocity above 300 px/s opens the panel; otherwise the scroll
 * position decides. computeScroll runs the Scroller animation. parentView and contentWidth are set
 * in onLayout, so layout must precede touch handling.
 */
package app.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.settings.SettingsDecryptor;

public class SlidingMenuLayout extends RelativeLayout {
    private Scroller scroller;
    private ViewGroup parentView;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int touchSlop;
    /**
     * This layout's width; the parent's open position is a scrollX of about -contentWidth.
     */
    private int contentWidth;
    /**
     * Raw x of the previous event, used to turn each move into a scroll delta.
     */
    private int lastX;
    private int downX;
    private int downY;
    private int pointerId;
    private boolean dragging;
    private boolean opened;
    private int velocity;
    /**
     * Pixels per second, the same units that computeCurrentVelocity(1000, …) produces.
     */
    private final int flingVelocityThreshold = 300;
    /**
     * Raw screen x in pixels; gestures that start further right than this are left to default
     * handling.
     */
    private final int edgeLimit = 800;

    private OnSlidingListener slidingListener;

    public SlidingMenuLayout(Context context) {
        this(context, null);
    }

    public SlidingMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // computeScrollOffset stays true while an animation runs, so each frame moves the parent
        // and posts another draw until the end.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            if (scroller.isFinished()) {
                // Only an opening animation is reported, because the settle methods clear opened
                // when closing.
                if (null != slidingListener && opened)
                    slidingListener.onSlidingFinished();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Only the down position is checked, so only swipes that start near the left side
                // qualify.
                if (downX > edgeLimit)
                    break;

                final int moveRawX = (int) ev.getRawX();
                final int moveRawY = (int) ev.getRawY();
                // With a touch slop of 8, a move of dx 20 and dy 3 is intercepted. A move of dx 20
                // and dy 10 stays with the children.
                if (Math.abs(moveRawX - downX) > touchSlop
                        && Math.abs(moveRawY - downY) < touchSlop) {
                    // Returning true sends the rest of the gesture to onTouchEvent, and the
                    // children receive ACTION_CANCEL.
                    return true;
                }

                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed) {
            // The parent is the view that actually scrolls; the cast assumes it is a ViewGroup.
            parentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            String widthMessage = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is the same edge rule as interception, so far-right gestures are never dragged.
        if (downX > edgeLimit)
            return super.onTouchEvent(event);

        // Every event is fed in so the velocity read on release covers the whole gesture.
        trackMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                final int moveX = (int) event.getRawX();
                // A finger moving right 15 px gives deltaX -15. scrollBy then lowers scrollX, and
                // the content follows the finger.
                int deltaX = lastX - moveX;
                lastX = moveX;

                if (Math.abs(moveX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                // The parent scrolls only while the finger is at or to the right of where it went
                // down.
                if (moveX - downX >= 0 && dragging) {
                    // Units of 1000 give pixels per second, capped at the platform's maximum fling
                    // speed. getXVelocity on release reads the value computed at the last move.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parentView.scrollBy(deltaX, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                velocity = (int) velocityTracker.getXVelocity(pointerId);
                if (velocity > flingVelocityThreshold) {
                    flingOpen();
                } else {
                    final int scrollX = parentView.getScrollX();
                    // With a width of 1000, scrollX -600 (at or below -500) opens the panel, and
                    // -400 closes it.
                    if (scrollX <= -contentWidth / 2) {
                        settleOpen();
                    } else {
                        settleClosed();
                    }
                }
                // The tracker is recycled after every gesture; trackMovement obtains a new one on
                // the next event.
                releaseVelocityTracker();
                break;
        }

        return true;
    }

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    private void flingOpen() {
        final int start = parentView.getScrollX();
        // The target scrollX is -contentWidth. With a width of 1000 and a start of -300, dx is
        // -700. The +1 below stops the scroll at -999.
        int dx = -(contentWidth + start);

        if (null != scroller) {
            // A fling always settles in a fixed 200 ms.
            scroller.startScroll(parentView.getScrollX(), 0, dx + 1, 0, 200);
            postInvalidate();
        }

        opened = true;
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    private void settleClosed() {
        int startX = parentView.getScrollX();
        int dx = -startX;

        if (null != scroller) {
            // Duration in ms equals the distance in px, so a scrollX of -400 returns to 0 over 400
            // ms.
            scroller.startScroll(parentView.getScrollX(), 0, dx, 0, Math.abs(startX));
            postInvalidate();
        }

        opened = false;
    }

    private void settleOpen() {
        final int start = parentView.getScrollX();
        int dx = -(contentWidth + start);

        if (null != scroller) {
            // As in settleClosed, the duration equals the remaining distance in pixels.
            scroller.startScroll(parentView.getScrollX(), 0, dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }

        opened = true;
    }

    private void trackMovement(MotionEvent event) {
        // The tracker is obtained lazily from the platform pool on the first event of a gesture.
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.clear();
            // recycle returns the tracker to the pool. Nulling the field stops a recycled instance
            // from being used again.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public interface OnSlidingListener {
        void onSlidingFinished();
    }
}
