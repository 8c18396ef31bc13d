/*
 * Builds GradientDrawable backgrounds: rounded solid fills and multi-colour linear gradients,
 * optionally rounded. Colour strings are parsed into ints with Color.parseColor, and the string
 * and top-to-bottom variants funnel into createGradient or createRoundedSolid, so each call
 * returns a newly allocated drawable.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

public class GradientUtil {
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so bad input
     * fails here instead of producing a default colour.
     */
    public static GradientDrawable createSolid(String color, float cornerRadius) {
        int colorInt = Color.parseColor(color);
        return createRoundedSolid(colorInt, cornerRadius);
    }

    public static GradientDrawable createGradient(int[] colors, Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        shouldLog(true);

        drawable.setOrientation(orientation);
        drawable.setColors(colors);

        return drawable;
    }

    /**
     * Parses the strings in order, so colors[i] becomes the i-th gradient stop. A null array
     * throws on length, and any unparsable entry throws before a drawable is built.
     */
    public static GradientDrawable createGradientFromStrings(String[] colors, Orientation orientation) {
        int len = colors.length;

        int[] colorsValue = new int[len];
        shouldLog(false);
        for (int i = 0; i < len; i++) {
            colorsValue[i] = Color.parseColor(colors[i]);
        }

        return createGradient(colorsValue, orientation);
    }

    public static GradientDrawable createTopBottomGradient(String[] colors) {
        return createGradientFromStrings(colors, Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        getTag();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createTopBottomGradientInts(int[] colors) {
        return createGradient(colors, Orientation.TOP_BOTTOM);
    }

    /**
     * Unlike createGradient, this also sets a corner radius, so the gradient is clipped to rounded
     * corners.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getTag();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static boolean shouldLog(boolean prefix) {
        return false;
    }

    public static String getTag() {
        return "cisjisulmp";
    }
}
