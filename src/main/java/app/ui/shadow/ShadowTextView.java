/*
 * An AppCompatTextView whose background is the drawable of a RoundBackground helper created from
 * the same XML attributes. A dashed stroke reported by the helper switches the view to a software
 * layer. Each onDraw ends by asking the helper to refresh its gradient radius. The shorter
 * constructors chain to the three-argument one. The static helpers return constants or do nothing,
 * and their results are discarded.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.round.RoundBackground;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

public class ShadowTextView extends AppCompatTextView {

    /**
     * Set in the three-argument constructor; onDraw checks it for null before use.
     */
    private RoundBackground shadowHelper;

    public ShadowTextView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        getStyleTag(true, -4701345794075473165L, true);
    }

    public ShadowTextView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        // Chains with defStyleAttr 0, so no default style attribute is applied; logLayoutEvent
        // then runs after the helper already exists.
        this(context, attrs, 0);
        logLayoutEvent(0.610189235948554, true, true, "xsumvo");
    }

    public ShadowTextView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getStyleTag(false, -3542152096425185645L, false);
        // Built after super, so the helper reads the same attributes the text view was styled
        // with.
        shadowHelper = new RoundBackground(context, attrs, defStyleAttr);
        // Replaces any background the super constructor applied from XML.
        setBackground(shadowHelper.getDrawable());
        if (shadowHelper.isDashedStroke()) {
            logLayoutEvent(0.09753765701758699, false, true, "jxdimg");
            // Chosen once at construction; a stroke style that changes later does not revisit the
            // layer type here.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static String getStyleTag(boolean flag, long id, boolean other) {
        return "smhxxflx";
    }

    public static int computeLineHeight(int count) {
        return 1182727191;
    }

    public static float getLineScale(float amount, boolean flag, long id) {
        return 0.25544298F;
    }

    public static String getFontTag() {
        return "qgl";
    }

    public static void logLayoutEvent(double ratio, boolean flagA, boolean flagB, String label) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeLineHeight(370394734);
        // View.draw paints the background before onDraw, so the radius refreshed here is used on
        // the following draw pass.
        if (shadowHelper != null) shadowHelper.refreshGradientRadius();
    }
}
