/*
 * Builds GradientDrawable backgrounds: solid rounded rectangles and linear gradients, with or
 * without rounded corners. Colors arrive either as ARGB ints or as hex strings. The hex variants
 * convert with Color.parseColor and delegate to the int builders, so a malformed string throws
 * IllegalArgumentException instead of producing a drawable. Each call returns a new drawable.
 */
package app.device4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变
 */
public class GradientDrawableUtils {

    /**
     * 圆角矩形
     *
     * @param color        颜色:Color.RED 或 Color.parseColor("#FF0000")
     * @param cornerRadius 圆角半径(px)
     */
    public static GradientDrawable createSolidRoundedDrawable(int color, float cornerRadius) {
        // With setColor the drawable fills with one solid color instead of a gradient.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 垂直渐变
     *
     * @param colors 颜色,例如：{Color.RED,Color.BLUE}
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // TOP_BOTTOM puts the first color at the top. For example, {Color.RED, Color.BLUE} fades
        // from red at the top to blue at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 渐变
     *
     * @param colors      颜色,例如：{Color.RED,Color.BLUE}
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // Shape defaults to a rectangle, so the gradient fills the drawable's bounds edge to edge.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        // Colors are spread evenly along the orientation; three colors place the middle one
        // halfway.
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 圆角渐变
     *
     * @param colors       颜色,例如：{Color.RED,Color.BLUE}
     * @param orientation  渐变方向
     * @param cornerRadius 圆角半径(px)
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        // Combines the gradient with a corner radius in pixels; the radius clips the gradient fill
        // as well.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * 垂直渐变
     *
     * @param hexColors 颜色,例如：{"#FF0000","#0000FF"}
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        // Hex counterpart of createVerticalGradient: {"#FF0000","#0000FF"} yields red at the top
        // and blue at the bottom.
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 渐变
     *
     * @param hexColors   颜色,例如：{"#FF0000","#0000FF"}
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // A null array throws here. An empty array produces an empty color array that is still
        // passed on.
        int colorsLength = hexColors.length;
        int[] colors = new int[colorsLength];
        for (int i = 0; i < colorsLength; i++) {
            // parseColor accepts forms like "#RRGGBB" and "#AARRGGBB" and throws on anything
            // unparseable.
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 圆角矩形
     *
     * @param hexColor     颜色:"#FF0000"
     * @param cornerRadius 圆角半径(px)
     */
    public static GradientDrawable createSolidRoundedDrawableFromHex(String hexColor, float cornerRadius) {
        // Delegates to the int version after parsing, so an invalid hex string throws before any
        // drawable is built.
        GradientDrawable drawable = createSolidRoundedDrawable(Color.parseColor(hexColor), cornerRadius);
        return drawable;
    }
}
