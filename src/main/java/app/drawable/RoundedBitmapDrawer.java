/*
 * Draws a bitmap stretched into target bounds, with rounded corners when the radius is above zero.
 * Rounded drawing builds a BitmapShader and keeps it in the shader field. setBounds, or a change
 * in radius, clears that field so the next draw rebuilds it. The cached shader holds the bitmap
 * from the draw that built it. A different bitmap therefore only appears after the cache is
 * cleared.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements BitmapDrawer {

    /**
     * 圆角半径
     */
    private float radius;

    /**
     * 目标绘制边界（大小和位置）
     */
    private final RectF bounds = new RectF();

    private Shader shader;

    /**
     * @param radius 圆角半径
     */
    public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
        this.updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0) float newRadius) {
        // Negative input is clamped, so -3 becomes 0 and later draws take the plain drawBitmap
        // path.
        newRadius = Math.max(0, newRadius);
        // 圆角半径发生变化，更新（需要重新计算）
        if (newRadius != radius) {
            radius = newRadius;
            shader = null;
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        // Copies the integer Rect into the float RectF.
        this.bounds.set(bounds);
        // 目标绘制范围发生变化，重新计算
        shader = null;
    }

    /**
     * @return 获取圆角半径
     */
    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    /**
     * Returns the live internal RectF; changing it moves the drawing area without clearing the
     * cached shader.
     */
    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    /**
     * 设置圆角半径，目标绘制范围不变
     *
     * @param radius 新的圆角半径
     */
    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // With no rounding, the bitmap is scaled straight into bounds and the paint's shader is
        // left untouched.
        if (radius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // preScale runs before the translate, so bitmap pixels are scaled to the bounds size
            // and then shifted; a 100x50 bitmap drawn into (10,20,210,120) is scaled by 2 on both
            // axes and then moved by (10,20).
            matrix.setTranslate(bounds.left, bounds.top);
            matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }
        // The shader stays set on the caller's paint after this call.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
