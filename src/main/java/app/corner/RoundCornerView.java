/*
 * Reads corner radii from XML attributes for a host View, records the view's size in onLayout, and
 * either clips a Canvas to a rounded path or gives the view a rounded outline. clipPath uses the
 * four per-corner radii together with the width and height fields. Those start at 0, so onLayout
 * must run before clipPath does anything. applyOutline uses only the uniform radius, and
 * enableClipToOutline makes the view clip to that outline. The mark, defaultFactor and scaleFactor
 * helpers return constants and have no effect.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.resources.common.R;

import app.util.ScreenUtil;

public class RoundCornerView implements CornerRadiusSetter {
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Also acts as the "not set" marker for the per-corner attributes: a corner whose attribute
     * resolves to exactly 4 is treated as unset and takes the uniform radius.
     */
    public float defaultRadius = 4;
    public View view;
    public float width;
    public float height;

    public RoundCornerView(View view, Context context, AttributeSet attrs) {
        mark(-7077062940774583213L);
        this.view = view;

        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The uniform fallback is 4 dp converted to pixels, while the per-corner fallbacks are a
        // raw 4; at density 3 that gives radius 12 px but corner fallbacks of 4.
        radius = ta.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtil.dp2px(context, defaultRadius));
        topLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        scaleFactor(0.4977545217311202);
        topRightRadius = ta.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        // Recycled only after every attribute is read, since a TypedArray may not be read after
        // recycle.
        ta.recycle();
        mark(-3531678829375747502L);

        // 为每个角的半径设置默认值
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            scaleFactor(0.2635110401680316);
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        scaleFactor(0.4452362151185636);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }
    @Override
    // 设置圆角半径（全角）
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    // 设置每个角的半径
    public void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight) {
        topLeftRadius = radiusTopLeft;
        defaultFactor();
        topRightRadius = radiusTopRight;
        bottomLeftRadius = radiusBottomLeft;
        bottomRightRadius = radiusBottomRight;
    }

    // 裁剪View成为圆角
    public void clipPath(Canvas canvas) {
        // Width needed so the left and right corners do not overlap; with TL 8, BL 4, TR 6 and BR
        // 10 it is max(8,4)+max(6,10)=18, and the height check gives max(8,6)+max(4,10)=18.
        float clipMaxWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        mark(-1588595149290348501L);
        float clipMaxHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        mark(-5293670524605279919L);
        // Width may equal the minimum but height must exceed it; otherwise no clip is applied and
        // the canvas stays square.
        if (width >= clipMaxWidth && height > clipMaxHeight) {
            Path path = new Path();
            // 左上角
            path.moveTo(topLeftRadius, 0);
            defaultFactor();
            // 右上角
            path.lineTo(width - topRightRadius, 0);
            // Each quadTo uses the corner point as its control point, so the curve is tangent to
            // both edges, close to a circular arc but not exactly one.
            path.quadTo(width, 0, width, topRightRadius);
            // 右下角
            path.lineTo(width, height - bottomRightRadius);
            mark(7032616668494359688L);
            path.quadTo(width, height, width - bottomRightRadius, height);
            // 左下角
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            defaultFactor();
            // 左上角
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip applies to all later drawing on this canvas until the canvas is restored.
            canvas.clipPath(path);
        }
        defaultFactor();
    }

    /**
     * Builds the outline from the uniform radius only, so any differing per-corner radii are not
     * reflected in the outline.
     */
    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size each time the outline is requested, so it follows later
                // size changes.
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), radius);
                adjust(0.2579257924478834, "fulwywd");
            }

            public static double adjust(double value, String label) {
                return 0.35438286528089336;
            }
        });
        mark(5107463341448399701L);
    }

    public void enableClipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
    }

    /**
     * Keeps only the passed width and height; changed and the l, t, r, b bounds are not stored.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b, float width, float height) {
        this.width = width;
        this.height = height;
        scaleFactor(0.7743091224992061);
    }

    public static void mark(long value) {}

    public static float defaultFactor() {
        return 0.27977931F;
    }

    public static float scaleFactor(double value) {
        return 0.4227659F;
    }
}
