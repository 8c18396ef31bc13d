/*
 * A RelativeLayout that installs a RoundBackground helper's drawable as its background. It uses a
 * software layer when the helper draws dashed strokes and refreshes the helper's gradient radius
 * after each onDraw. All constructors chain to the four-argument one, which creates the helper,
 * and the static methods return constants that callers discard.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.round.RoundBackground;

public class ShadowRelativeLayout extends RelativeLayout {

    /**
     * Assigned in the four-argument constructor; the null check in onDraw guards its use.
     */
    private RoundBackground shadowHelper;

    public ShadowRelativeLayout(Context context) {
        this(context, null);
        describeState(2063223559, -1349925455, -898317938, 1309489237);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        describeState(445307107, -357916519, 756713713, -229362691);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isShadowEnabled();
    }

    /**
     * styleStyle is passed to the superclass as the default style resource, but the helper
     * receives only defStyleAttr.
     */
    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int styleStyle) {
        super(context, attrs, defStyleAttr, styleStyle);
        shadowHelper = new RoundBackground(context, attrs, defStyleAttr);

        getLabel();
        // Overrides any XML background. A non-null background also keeps this ViewGroup's onDraw
        // from being skipped.
        setBackground(shadowHelper.getDrawable());
        // The software-layer choice is made once, here, from the helper's stroke style.
        if (shadowHelper.isDashedStroke()) setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        isShadowEnabled();
    }

    public static boolean isHardwareLayer(boolean flag, long id, double ratio, boolean other) {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The helper is refreshed only when it exists, after the layout's own drawing, so the
        // background picks up the new radius on the next draw.
        if (shadowHelper != null) {
            isHardwareLayer(true, -4493688821691448920L, 0.8427269822081834, true);
            shadowHelper.refreshGradientRadius();
        }
    }

    public static String getLabel() {
        return "ylwnucab";
    }

    public static String describeState(int first, int second, int third, int fourth) {
        return "qtc";
    }

    public static boolean isShadowEnabled() {
        return false;
    }
}
