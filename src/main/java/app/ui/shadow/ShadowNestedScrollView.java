/*
 * A NestedScrollView whose background comes from a RoundBackground helper built from its XML
 * attributes. It uses a software layer when the helper reports a dashed stroke and refreshes the
 * helper's gradient radius after every onDraw. The two shorter constructors chain to the
 * three-argument one, where the helper is created. The static methods return constants, and their
 * results are discarded wherever they are called.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.ui.round.RoundBackground;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

public class ShadowNestedScrollView extends NestedScrollView {

    /**
     * Created in the three-argument constructor; onDraw checks for null before use.
     */
    private RoundBackground shadowHelper;

    public ShadowNestedScrollView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        getScaleFactor();
    }

    public ShadowNestedScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        // defStyleAttr 0 means no default style attribute is consulted for either the view or the
        // helper.
        this(context, attrs, 0);
    }

    public ShadowNestedScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isShadowClipped();
        // Built after super, so it sees the same attrs and defStyleAttr the scroll view was styled
        // with.
        shadowHelper = new RoundBackground(context, attrs, defStyleAttr);
        // Replaces any XML background with the helper's drawable.
        setBackground(shadowHelper.getDrawable());
        if (shadowHelper.isDashedStroke()) {
            isShadowClipped();
            // Set once at construction, from the stroke style the helper reports then.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean isShadowClipped() {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isShadowClipped();
        // Runs after the scroll view's own drawing; since the background is painted before onDraw,
        // the new radius shows on a later frame.
        if (shadowHelper != null) shadowHelper.refreshGradientRadius();
    }

    public static double getScaleFactor() {
        return 0.9189694767923211;
    }

    public static String getCacheKey(double ratio, float amount, int index) {
        return "ikl";
    }

    public static String getSignature(long id) {
        return "yebymwrmmg";
    }

    public static double getAlphaFactor(long id) {
        return 0.7008802940651989;
    }
}
