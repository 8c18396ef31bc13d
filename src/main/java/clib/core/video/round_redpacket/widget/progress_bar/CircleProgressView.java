/*
 * Ring progress indicator drawn in onDraw: a faint full circle, then an arc proportional to
 * progress over maxProgress that starts at the top and runs clockwise. Both setters clamp their
 * input and call invalidate, so the view redraws on the next frame. maxProgress starts at 100 and
 * progress at 0.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：底环加上按 progress / maxProgress 从 12 点钟方向顺时针画出的进度弧。
 */
public class CircleProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width is 3dp in pixels; at density 2 it is 6px, and both paints share it.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFFFD54F"));
    }

    public void setMaxProgress(int maxProgress) {
        // The floor of 1 keeps the sweep division in onDraw from dividing by zero.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /** 进度限制在 0..maxProgress。 */
    public void setProgress(int progress) {
        // With max 100, -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the padded bounds, so it is
        // not clipped at the edges.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // -90 degrees is 12 o'clock; progress 25 of 100 gives a 90-degree sweep that ends at 3
        // o'clock. The float multiply avoids integer truncation.
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, progressPaint);
    }
}
