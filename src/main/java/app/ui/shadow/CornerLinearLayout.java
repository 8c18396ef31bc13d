/*
 * A LinearLayout that shapes its corners through a RoundCornerView helper, used around both child
 * drawing and its own drawing. dispatchDraw has the helper act on the canvas before the children
 * are drawn and again afterwards. onDraw clips first, and onLayout passes the final size. All
 * constructors chain to the four-argument one, which alone creates the helper.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.corner.CornerRadiusSetter;
import app.corner.RoundCornerView;

public class CornerLinearLayout extends LinearLayout implements CornerRadiusSetter {

    /**
     * Non-null once the four-argument constructor finishes, which every constructor reaches.
     */
    private RoundCornerView cornerHelper;

    public CornerLinearLayout(Context context) {
        this(context, null);
        isFlatCorners(0.6324471F, 0.88230956F);
    }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Chains with defStyleRes 0. The four-argument LinearLayout constructor it ends in exists
        // only from API level 21.
        this(context, attrs, defStyleAttr, 0);
        isFlatCorners(0.9743457F, 0.78652126F);
    }

    public CornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isCornerClipped();
        // attrs is null when the view is created from code, so the helper falls back to whatever
        // defaults it has.
        cornerHelper = new RoundCornerView(this, context, attrs);
    }

    public static boolean isCornerClipped() {
        return true;
    }

    public static float getRadiusScale(double ratio, String label) {
        return 0.50548315F;
    }

    public static boolean isFlatCorners(float first, float second) {
        return false;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // enableClipToOutline runs before the children draw and applyOutline after, so the second
        // call sees a canvas that already holds every child.
        cornerHelper.enableClipToOutline(canvas);
        isCornerClipped();
        super.dispatchDraw(canvas);
        cornerHelper.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping precedes super.onDraw so the layout's own content stays inside the helper's
        // path. A ViewGroup calls onDraw only when it is not skipping drawing, for example when it
        // has a background.
        cornerHelper.clipPath(canvas);
        isCornerClipped();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Follows super.onLayout so getWidth and getHeight are the bounds from this pass.
        cornerHelper.onLayout(changed, l, t, r, b, getWidth(), getHeight());
        getRadiusScale(0.10330172116408065, "wjku");
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwarded to the helper only; this method itself requests no redraw or relayout.
        cornerHelper.setCornerRadius(radius);
        isCornerClipped();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        isCornerClipped();
    }
}
