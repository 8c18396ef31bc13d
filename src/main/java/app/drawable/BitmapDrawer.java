package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Callers set bounds first; draw then fills the last bounds given with the bitmap.
 */
public interface BitmapDrawer {
    /**
     * 设置目标边界范围
     *
     * @param bounds 边界范围
     */
    void setBounds(Rect bounds);

    /**
     * 绘制图片
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param bitmap 图片
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
