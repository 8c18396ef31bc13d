/*
 * Builds and configures a GradientDrawable from styled view attributes: shape, alpha, corner
 * radii, a solid fill or a two- or three-colour gradient, and an optional, possibly dashed,
 * stroke. The constructor reads every attribute, recycles the TypedArray, and then applies the
 * values to the drawable that callers get through getDrawable. A radial gradient radius given as a
 * fraction cannot be turned into pixels until the drawable has bounds. The constructor therefore
 * sets a flag, and refreshGradientRadius does the conversion later. Corner radii can also be
 * changed afterwards through the CornerRadiusSetter methods.
 */
package app.ui.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.lib.common.AppResourcesCommon;

import app.corner.CornerRadiusSetter;

public class RoundBackground implements CornerRadiusSetter {
    /**
     * Scratch rectangle that refreshGradientRadius reuses, so no new object is allocated on each
     * refresh.
     */
    private final RectF rectF = new RectF();
    /**
     * Set only in the constructor, when a radial radius is a fraction, and cleared by the first
     * refreshGradientRadius call, so the conversion runs at most once.
     */
    private boolean pendingUpdate;

    private GradientDrawable drawable;

    private DisplayMetrics displayMetrics;

    private int radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    private boolean useLevel;
    private int alpha;
    private int shape;
    private int gradientType;
    private ColorStateList startColor, centerColor, endColor;
    /**
     * Holds pixels when radiusType is 0, and otherwise a fraction until refreshGradientRadius
     * replaces it with pixels.
     */
    private float gradientRadius;

    public static final int GRADIENT_LINEAR = 0;
    public static final int GRADIENT_RADIAL = 1;
    public static final int GRADIENT_SWEEP = 2;
    // 0: absolute radius, 1: fraction of own size, 2: fraction of parent size
    private int radiusType;
    private float centerX, centerY;
    private int angle;
    private GradientDrawable.Orientation orientation;
    private ColorStateList solidColor, strokeColor;
    private int strokeWidth;
    private float dashWidth, dashGap;

    public RoundBackground(Context context, AttributeSet attrs, int defStyle) {
        shape = GradientDrawable.RECTANGLE;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        // A default of 0.5 puts the gradient center in the middle of the shape.
        centerX = centerY = gradientRadius = 0.5f;
        useLevel = false;
        alpha = 255;
        drawable = new GradientDrawable();
        // Must be assigned before readGradientRadius runs, because that method's dimension branch
        // converts units with these metrics.
        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray array = context.obtainStyledAttributes(attrs, AppResourcesCommon.styleable.pub_round_view, defStyle, 0);
        radius = array.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = array.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = array.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = array.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = array.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = array.getBoolean(AppResourcesCommon.styleable.pub_round_view_pubUseLevel, useLevel);

        // The attribute is a 0..1 multiplier on full opacity; for example, 0.5 gives (int)(0.5 *
        // 255) = 127.
        alpha = (int) (readFloatAttr(array, AppResourcesCommon.styleable.pub_round_view_android_alpha, 1.0f) * alpha);
        shape = array.getInt(AppResourcesCommon.styleable.pub_round_view_android_shape, shape);
        gradientType = array.getInt(AppResourcesCommon.styleable.pub_round_view_android_type, gradientType);

        startColor = array.getColorStateList(AppResourcesCommon.styleable.pub_round_view_android_startColor);
        centerColor = array.getColorStateList(AppResourcesCommon.styleable.pub_round_view_android_centerColor);
        endColor = array.getColorStateList(AppResourcesCommon.styleable.pub_round_view_android_endColor);
        readGradientRadius(array, AppResourcesCommon.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttr(array, AppResourcesCommon.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(array, AppResourcesCommon.styleable.pub_round_view_android_centerY, centerY);
        angle = (int) array.getFloat(AppResourcesCommon.styleable.pub_round_view_android_angle, 0);

        solidColor = array.getColorStateList(AppResourcesCommon.styleable.pub_round_view_solidColor);
        strokeColor = array.getColorStateList(AppResourcesCommon.styleable.pub_round_view_android_strokeColor);
        strokeWidth = array.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = array.getDimension(AppResourcesCommon.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = array.getDimension(AppResourcesCommon.styleable.pub_round_view_android_dashGap, 0);

        // Every attribute has already been copied into fields, so the array can be released before
        // the drawable is configured.
        array.recycle();

        drawable.setShape(shape);
        drawable.setUseLevel(useLevel);
        drawable.setAlpha(alpha);

        // A uniform radius takes precedence; the per-corner radii are applied only when it is
        // absent or zero.
        if (radius > 0) {
            setCornerRadius(radius);
        } else {
            if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }

        // A solid colour takes precedence over any gradient and keeps its full state list. A
        // gradient needs both start and end colours and uses only each list's default colour.
        if (solidColor != null) {
            drawable.setColor(solidColor);
        } else {
            if (startColor == null || endColor == null) {
                // do nothing
            } else {
                setGradientAngle(angle);
                boolean hasCenter = (centerColor != null);
                int[] colors = new int[hasCenter ? 3 : 2];
                colors[0] = startColor.getDefaultColor();
                if (hasCenter) {
                    colors[1] = centerColor.getDefaultColor();
                    colors[2] = endColor.getDefaultColor();
                } else {
                    colors[1] = endColor.getDefaultColor();
                }
                drawable.setColors(colors);
                drawable.setGradientType(gradientType);
                // A pixel radius can be applied at once. A fraction of own or parent size waits
                // until refreshGradientRadius runs with known bounds.
                if (isRadialGradient()) {
                    if (radiusType == GRADIENT_LINEAR) {
                        drawable.setGradientRadius(gradientRadius);
                    } else {
                        pendingUpdate = true;
                    }
                }
                drawable.setGradientCenter(centerX, centerY);
            }
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        drawable.setDither(true);
    }

    private boolean isRadialGradient() {
        return gradientType == GRADIENT_RADIAL;
    }

    private float readFloatAttr(TypedArray array, int index, float defValue) {
        TypedValue tv = array.peekValue(index);
        // A fraction is read with base 1, so "50%" yields 0.5. Any other present value is read as
        // a plain float, and an absent attribute keeps the default.
        float result = tv != null ? (tv.type == TypedValue.TYPE_FRACTION ? tv.getFraction(1, 1) : tv.getFloat()) : defValue;
        return result;
    }

    private void readGradientRadius(TypedArray array, int index, float defValue) {
        TypedValue tv = array.peekValue(index);
        gradientRadius = defValue;
        if (tv != null) {
            switch (tv.type) {
                case TypedValue.TYPE_DIMENSION:
                    gradientRadius = tv.getDimension(displayMetrics);
                    radiusType = GRADIENT_LINEAR;
                    break;
                case TypedValue.TYPE_FRACTION:
                    gradientRadius = tv.getFraction(1, 1);
                    // Unpacks the complex unit so that "50%p" (parent-relative) can be told apart
                    // from "50%" (own size).
                    int unit = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                    if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                        radiusType = GRADIENT_SWEEP;
                    } else {
                        radiusType = GRADIENT_RADIAL;
                    }
                    break;
                case TypedValue.TYPE_FLOAT:
                default:
                    gradientRadius = tv.getFloat();
                    radiusType = GRADIENT_LINEAR;
                    break;
            }
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
    }

    /**
     * Call only after the drawable has bounds. With empty bounds the radius becomes 0, and because
     * the flag is already cleared, later calls will not recompute it.
     */
    public void refreshGradientRadius() {
        if (pendingUpdate) {
            pendingUpdate = false;
            if (isRadialGradient()) {
                if (radiusType != GRADIENT_LINEAR) {
                    // radiusType is reset to 0 because gradientRadius is about to hold pixels
                    // rather than a fraction.
                    int type = radiusType;
                    radiusType = GRADIENT_LINEAR;
                    Rect bound = drawable.getBounds();
                    // A stroke is drawn centred on the edge, so half its width is taken off each
                    // side before measuring.
                    float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
                    rectF.set(bound.left + inset, bound.top + inset, bound.right - inset, bound.bottom - inset);
                    // Example: with 200x100 bounds and a stroke of 4, the inset is 2, so the
                    // rectangle is 196x96 and min is 96. A fraction of 0.5 then gives r = 48.
                    float r = gradientRadius, min = Math.min(rectF.width(), rectF.height());
                    if (type == GRADIENT_RADIAL) {
                        r = r * min;
                    } else if (type == GRADIENT_SWEEP) {
                        r = r * min;
                    }
                    if (useLevel) {
                        // The drawable level runs from 0 to 10000; for example, level 5000 halves
                        // r from 48 to 24.
                        r = r * (drawable.getLevel() / 10000f);
                    }
                    gradientRadius = r;
                    drawable.setGradientRadius(r);
                }
            }
        }
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    /**
     * Dashes take effect only when a stroke is drawn, so both the stroke width and the dash width
     * must be positive.
     */
    public boolean isDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    public void setGradientAngle(int angle) {
        if (angle < 0) {
            // Normalises negative angles into 0..359; for example, -45 becomes ((-45 % 360) + 360)
            // % 360 = 315, which maps to TL_BR.
            angle = ((angle % 360) + 360) % 360;
        } else {
            angle = angle % 360;
        }

        switch (angle) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            // Angles that are not multiples of 45, such as 30, keep whatever orientation the
            // drawable already has.
            default:
                orientation = drawable.getOrientation();
                break;
        }

        drawable.setOrientation(orientation);
    }

    @Override
    public void setCornerRadius(float leftTopRadius, float rightTopRadius, float leftBottomRadius, float rightBottomRadius) {
        // GradientDrawable expects x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The bottom-left value, passed third, therefore goes last.
        drawable.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
    }
}
