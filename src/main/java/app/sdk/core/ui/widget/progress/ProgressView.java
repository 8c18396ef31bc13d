/*
 * Draws from the status field alone: setStatus stores it and invalidates, and onDraw fits a square
 * ring in the view and draws the arc, check or cross. While Loading, each draw schedules the next,
 * so the spin lasts until another status is set.
 */
package app.sdk.core.ui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a turning arc while loading, then a check mark on success or a cross on
 * failure.
 */
public class ProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Status status = Status.Loading;
    private float startAngle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        // null falls back to Loading, so the switch in onDraw never sees null.
        this.status = status == null ? Status.Loading : status;
        invalidate();
    }

    public void showSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showFailed() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The ring fits the shorter side. A zero size, as before layout, draws nothing and also
        // stops the loading loop.
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        float left = (w - size) / 2f + stroke;
        float top = (h - size) / 2f + stroke;
        // Example: a 120 by 96 view gives size 96, stroke 8, left 20 and top 8, so the oval runs
        // from (20, 8) to (100, 88).
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        switch (status) {
            case LoadSuccess:
                paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
                canvas.drawArc(oval, 0, 360, false, paint);
                // Check mark in fractions of the oval: from (0.25, 0.5) to (0.45, 0.7), then up to
                // (0.75, 0.3).
                canvas.drawLine(oval.left + oval.width() * 0.25f, oval.centerY(),
                        oval.left + oval.width() * 0.45f, oval.top + oval.height() * 0.7f, paint);
                canvas.drawLine(oval.left + oval.width() * 0.45f, oval.top + oval.height() * 0.7f,
                        oval.left + oval.width() * 0.75f, oval.top + oval.height() * 0.3f, paint);
                break;
            case LoadFail:
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawArc(oval, 0, 360, false, paint);
                canvas.drawLine(oval.left + oval.width() * 0.3f, oval.top + oval.height() * 0.3f,
                        oval.left + oval.width() * 0.7f, oval.top + oval.height() * 0.7f, paint);
                canvas.drawLine(oval.left + oval.width() * 0.7f, oval.top + oval.height() * 0.3f,
                        oval.left + oval.width() * 0.3f, oval.top + oval.height() * 0.7f, paint);
                break;
            default:
                paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
                // A 270-degree arc that moves 12 degrees per frame, about every 16 ms, so a full
                // turn takes 30 frames.
                canvas.drawArc(oval, startAngle, 270, false, paint);
                startAngle = (startAngle + 12) % 360;
                postInvalidateDelayed(16);
                break;
        }
    }
}
