/*
 * Corner rounding shared by a view: the owner passes its bounds to onLayout, then wraps its
 * drawing between beforeDraw and afterDraw, which save, clip and restore the canvas. The path is
 * rebuilt on each layout and on each radius change.
 */
package round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角裁剪：从属性（styleable 与其中的圆角半径下标）读出半径，绘制子 View 前按圆角矩形裁剪画布。
 */
public class RoundHelper {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null && styleable != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, styleable);
            cornerRadius = ta.getDimension(radiusIndex, 0);
            ta.recycle();
        }
        // Clears the will-not-draw flag so the view's draw calls run even without a background.
        view.setWillNotDraw(false);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        updatePath(r - l, b - t);
    }

    public void beforeDraw(Canvas canvas) {
        // The save happens even when the radius is zero, so afterDraw's restore always has a
        // matching save.
        canvas.save();
        if (cornerRadius > 0) {
            canvas.clipPath(path);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath(int width, int height) {
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
