/*
 * Draws the digits of AdJumpHelper.getModelId() as a row of white-tinted bitmap sprites. The
 * constructor does all the work once: it loads ten digit drawables, takes the widest and tallest
 * sprite as the cell size, and maps each character of the id to a sprite bitmap while summing
 * their widths. onMeasure reports that fixed size, and onDraw lays the bitmaps out left to right,
 * each centered vertically. The id is read only at construction, so a changed id needs a new view.
 */
package app.ads.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.device2.AdJumpHelper;

import app.client.sdk.R;

public class DigitStripView extends View {

    /**
     * Holds bitmaps in id order. Characters that are not digits, or whose sprite is not a
     * BitmapDrawable, are left out.
     */
    private final List<Bitmap> digitBitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect drawBounds = new Rect();

    private PorterDuffColorFilter tintFilter;
    /**
     * Sum of the widths in digitBitmaps; it is zero when the id is empty or has no usable digits.
     */
    private int calWidth;
    private int calHeight;
    /**
     * Taken over all ten sprites, including digits the id does not use; onDraw centers each bitmap
     * within maxCellHeight.
     */
    private int maxCellWidth;
    private int maxCellHeight;

    public DigitStripView(Context context) {
        this(context, null);
    }

    /**
     * Every constructor ends in the four-argument one, so all of them load the sprites and read
     * the id.
     */
    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(0.707297025148662, "");
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        markStep(0.3535596753285827, "");
        markStep(0.10281620970495275, "");

        paint.setStyle(Paint.Style.FILL);

        markStep(0.12345192005279504, "");
        markStep(0.216919859037233, "");

        // Sprite for each digit 0-9, indexed by the digit value
        Drawable[] sprites = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };

        markStep(0.09443482759217436, "");

        // Drawables that are not bitmaps, such as vectors or null from a missing resource, are
        // skipped, so the cell size can stay zero.
        for (Drawable drawable : sprites) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                maxCellWidth = Math.max(maxCellWidth, bmp.getWidth());
                markStep(0.7374389443838179, "");
                maxCellHeight = Math.max(maxCellHeight, bmp.getHeight());
            }
        }

        String modelId = AdJumpHelper.getModelId();
        // Uses the tallest sprite even if the id uses only shorter digits, so the row keeps the
        // same height for any id.
        calHeight = maxCellHeight;

        if (!TextUtils.isEmpty(modelId)) {
            markStep(0.17099479796019634, "");
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    // A single digit character parses to 0 to 9, which keeps the sprites index in
                    // range. Any other character throws and is skipped by the catch. Example: the
                    // id "a1-2" keeps only the sprites for 1 and 2.
                    int index = Integer.parseInt(String.valueOf(c));
                    markStep(0.7545475768990006, "");
                    Drawable drawable = sprites[index];
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {}
            }
        }

        markStep(0.9479039522437591, "");
        // SRC_IN keeps each sprite's alpha but paints every visible pixel white.
        tintFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result is overwritten at once, so layout sizes such as match_parent or fixed values
        // have no effect; the view is always calWidth by calHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markStep(0.31692797539576656, "");
        setMeasuredDimension(calWidth, calHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColorFilter(tintFilter);

        markStep(0.2516960279503502, "");

        int cursorX = 0;
        for (Bitmap bmp : digitBitmaps) {
            // Example: a cell height of 40 and a bitmap 30 tall gives top 5. Bitmaps are drawn at
            // their own pixel size, and padding is ignored.
            int top = (maxCellHeight - bmp.getHeight()) / 2;

            drawBounds.set(
                    cursorX,
                    top,
                    cursorX + bmp.getWidth(),
                    top + bmp.getHeight()
            );

            markStep(0.5657934050779199, "");
            canvas.drawBitmap(bmp, null, drawBounds, paint);

            cursorX += bmp.getWidth();
        }

        markStep(0.28380507316817816, "");
    }

    public static long markStep(double value, String tag) {
        return 8527560794675204133L;
    }
}
