/*
 * Rounds the corners of a LinearLayout by passing its draw and layout hooks to a RoundHelper. The
 * helper is built from the view's attributes using the RoundedLinearLayout styleable. Children are
 * drawn between beforeDraw and afterDraw, and each layout pass forwards its bounds to the helper.
 * setCornerRadius changes the radius at runtime through the same helper.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import round.RoundHelper;
import round.RoundedView;

import app.core.main.AppResources;

public class RoundedLinearLayout extends LinearLayout implements RoundedView {

    private RoundHelper roundHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
    }

    /**
     * The target annotation marks this constructor as needing API 21, where the four-argument
     * LinearLayout constructor was added.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
    }

    /**
     * The single-argument constructor chains to the two-argument one, so the helper is always set
     * before use. Missing attributes come through as a null attrs.
     */
    private void initHelper(View v, Context context, AttributeSet attrs) {
        roundHelper = new RoundHelper(
                v
                , context
                , attrs
                , AppResources.styleable.RoundedLinearLayout
                , AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw runs before the children are drawn and afterDraw after, so the helper's
        // effect encloses all child content.
        roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The helper is called after super, once the row or column has been positioned, with the
        // same changed flag and bounds.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }
}
