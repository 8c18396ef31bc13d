/*
 * An AppCompatImageView whose drawing is shaped by a RoundCornerView helper built in the
 * constructor. Corner radii set through CornerRadiusSetter are forwarded to the helper. The view's
 * size is handed to it after each layout pass, and onDraw gives it the canvas before the image is
 * painted. The static helpers return constants, and the view methods discard their results.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.corner.CornerRadiusSetter;
import app.corner.RoundCornerView;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

public class CornerImageView extends AppCompatImageView implements CornerRadiusSetter {

    /**
     * Created only in the three-argument constructor, which every other constructor reaches, so it
     * is non-null before any layout or draw call.
     */
    private RoundCornerView cornerHelper;

    public CornerImageView(@NonNull @NonNullAnnotation Context context) {
        // Passes a null AttributeSet, so the helper receives no XML attributes for views created
        // in code.
        this(context, null);
        applyState(false, true);
    }

    public CornerImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the shorter ones pass defStyleAttr 0, meaning no default style
     * attribute is looked up.
     */
    public CornerImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState(false, false);
        // The helper is built after super so it wraps a fully initialised view; attrs may be null
        // here.
        cornerHelper = new RoundCornerView(this, context, attrs);
    }

    public static void applyState(boolean enabled, boolean visible) {

    }

    public static String getStyleKey(boolean flag, float amount, int count, double ratio) {
        return "ooivj";
    }

    public static float getCornerScale() {
        return 0.11018062F;
    }

    public static int computeBoundsKey(int x, int y, long width, long height) {
        return -739992831;
    }

    public static int getTintColor(long id, float scaleX, float scaleY, long offset) {
        return -1344187031;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper gets the canvas before super draws the image, so whatever it applies to the
        // canvas also constrains the image pixels; swapping these two lines would let the image
        // draw first.
        cornerHelper.clipPath(canvas);
        super.onDraw(canvas);
        getStyleKey(true, 0.5126766F, -119104995, 0.48116848179194516);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getTintColor(-266010974136275009L, 0.8487639F, 0.4927011F, 3102489025070547571L);
        // Runs after super.onLayout, and getWidth and getHeight already reflect the bounds
        // assigned in this layout pass, so the helper sizes itself to the current frame.
        cornerHelper.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        getTintColor(-6552933482312726532L, 0.35214376F, 0.42671263F, 5821745145772827206L);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Corners run clockwise from top-left, in the same order the helper takes them.
        cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
