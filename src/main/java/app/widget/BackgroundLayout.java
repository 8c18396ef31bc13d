/*
 * A ConstraintLayout whose background drawable comes from a RoundBackground helper, built from the
 * same XML attributes and default style. A dashed stroke switches the view to a software layer.
 * Every draw pass asks the helper to refresh its gradient radius.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.round.RoundBackground;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

public class BackgroundLayout extends ConstraintLayout {

    private RoundBackground backgroundHelper;

    public BackgroundLayout(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public BackgroundLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BackgroundLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Only defStyleAttr is passed on, so defStyleRes does not affect the helper's attributes.
        backgroundHelper = new RoundBackground(context, attrs, defStyleAttr);

        // The drawable is set once here, so later changes must go through the helper rather than
        // by replacing the background.
        setBackground(backgroundHelper.getDrawable());
        // 虚线描边时使用软件绘制
        if (backgroundHelper.isDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on each draw pass, right after super draws this view's own content, so the
        // drawable's gradient radius is refreshed whenever the layout redraws.
        if (backgroundHelper != null)
            backgroundHelper.refreshGradientRadius();
    }
}
