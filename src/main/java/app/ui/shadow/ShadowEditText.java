/*
 * An AppCompatEditText whose background is replaced by the drawable from a RoundBackground helper
 * built from the same XML attributes. When the helper reports a dashed stroke, the view switches
 * to a software layer. Each onDraw asks the helper to refresh its gradient radius after the text
 * is drawn. The other static methods return constants or do nothing.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.round.RoundBackground;

public class ShadowEditText extends AppCompatEditText {

    /**
     * Assigned in the three-argument constructor that the others chain to; the null check in
     * onDraw guards any draw before that point.
     */
    private RoundBackground shadowHelper;

    public ShadowEditText(Context context) {
        this(context, null);
        getTextScale();
    }

    public ShadowEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        applyHint("rte", -1164788691, "hsxuluab", "wdy");
    }

    public ShadowEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after super, so the helper reads the same attrs and defStyleAttr the text field
        // was styled with.
        shadowHelper = new RoundBackground(context, attrs, defStyleAttr);
        getColorCode(0.15990198F, 0.7617246891313568, "wij", -984625635905716521L);
        // Overrides any background applied by the super constructor from XML, so the helper's
        // drawable is what shows.
        setBackground(shadowHelper.getDrawable());
        // Checked once, at construction: the layer type is chosen from the stroke style the helper
        // reports at that moment.
        if (shadowHelper.isDashedStroke()) setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        applyPadding(false, -1563147898, 961426696054129510L, 0.6676647F);
    }

    public static void applyHint(String hint, int count, String first, String second) {

    }

    public static void applyPadding(boolean flag, int count, long id, float amount) {

    }

    public static float getTextScale() {
        return 0.07467276F;
    }

    public static float measureSpacing(double ratio, String label, double scale, boolean flag) {
        return 0.6768945F;
    }

    public static int getColorCode(float amount, double ratio, String label, long id) {
        return -830411818;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getColorCode(0.05657798F, 0.9319045052485252, "htstagp", 8527366688267870263L);
        // View.draw paints the background before calling onDraw, so a radius refreshed here
        // reaches the background on a later draw pass.
        if (shadowHelper != null) shadowHelper.refreshGradientRadius();
    }
}
