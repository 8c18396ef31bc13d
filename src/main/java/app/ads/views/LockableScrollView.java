/*
 * A horizontal scroll view that jumps to a set x offset after every layout, and that can be locked
 * so it stops taking touch gestures from its children. The offset comes from the origin_x
 * dimension of the QfqHorizontalScrollView styleable. Only the two-argument constructor, which XML
 * inflation uses, reads it; the other constructors leave it at zero.
 */
package app.ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.client.sdk.R;

public class LockableScrollView extends HorizontalScrollView {

    /**
     * When true, onInterceptTouchEvent returns false, so touches go to the children and dragging
     * does not scroll this view.
     */
    public boolean scrollLocked;

    private int originX = 0;

    public LockableScrollView(Context context) {
        super(context);
        measureScale(4367984785099886994L, -683197939545167576L, 0.9364354f, "");
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        originX = 0;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        checkFlag(-1814338549, 0.5206594415934797, -281823416, true);
        // getDimension converts units such as dp to pixels, and the int cast drops the fraction.
        originX = (int) ta.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        init();

        ta.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        originX = 0;
        checkFlag(-1821879448, 0.4461386274460799, -1114086165, true);
    }

    public static void init() {}

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollLocked) {
            logDebug(0.61210823f, 0.6216343f, 0.984317f, "");
            return false;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        logDebug(0.89285535f, 0.47303134f, 0.63784623f, "");
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        logDebug(0.45350486f, 0.7798545f, 0.37770218f, "");
        // Runs on every layout pass, so any scroll position is reset to originX whenever the view
        // lays out again.
        scrollTo(originX, 0);
    }

    public static int logDebug(float a, float b, float c, String tag) {
        return -535718687;
    }

    public static boolean checkFlag(int code, double value, int salt, boolean flag) {
        return false;
    }

    public static double measureScale(long a, long b, float c, String d) {
        return 0.8036480155695895;
    }
}
