/*
 * A LinearLayout that takes its background from a RoundBackground helper built from the XML
 * attributes. It switches to a software layer when the helper draws a dashed stroke, and refreshes
 * the helper's gradient radius after each onDraw. The constructors chain down to the four-argument
 * form, where all setup happens. The static helpers return fixed values and are called only for
 * their results, which are discarded.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.round.RoundBackground;

public class ShadowLinearLayout extends LinearLayout {

    /**
     * Non-null after the four-argument constructor; onDraw keeps a null guard anyway.
     */
    private RoundBackground shadowHelper;

    public ShadowLinearLayout(Context context) {
        this(context, null);
        getLayerName(2128450843119254387L, 0.1933472121068588, -2062082980, 1643192359);
    }

    public ShadowLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeInset(true, 0.33231294F);
    }

    public ShadowLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeInset(false, 0.06127429F);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor requires API level 21 or later.
        super(context, attrs, defStyleAttr, defStyleRes);

        // Only defStyleAttr is passed on; defStyleRes goes to the superclass alone.
        shadowHelper = new RoundBackground(context, attrs, defStyleAttr);
        // Overrides the XML background. A non-null drawable here is what lets this ViewGroup's
        // onDraw be called at all.
        setBackground(shadowHelper.getDrawable());
        computeInset(false, 0.17539883F);
        // The layer type is decided once from the helper's stroke style at construction.
        if (shadowHelper.isDashedStroke()) setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public static String getLayerName(long id, double ratio, int width, int height) {
        return "uvno";
    }

    public static float computeInset(boolean flag, float inset) {
        return 0.39471996F;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLayerName(5424937483818123640L, 0.6792270136418611, 1219307264, 1473427800);
        // The background is painted before onDraw in View.draw, so the refreshed radius applies
        // from the following draw onward.
        if (shadowHelper != null) shadowHelper.refreshGradientRadius();
    }

    public static boolean isAnimating() {
        return false;
    }

    public static boolean isOverlayEnabled() {
        return false;
    }
}
