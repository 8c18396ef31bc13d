/*
 * Wraps a drawable resource and spins it. start() schedules run() every 16 ms, and each run adds 6
 * degrees and invalidates. draw() then rotates the canvas about the bounds centre before drawing
 * the wrapped drawable. At that rate one full turn takes 60 frames, about 0.96 s. scheduleSelf and
 * invalidateSelf go through the drawable's Callback, so the spin only advances while a host such
 * as a view is attached.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loading indicator: the given drawable resource turning round its centre while started.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_DELAY = 16L;
    private static final float DEGREES_PER_FRAME = 6f;

    private final Drawable source;
    private float degrees;
    private boolean running;

    public LoadingDrawable(Resources resources, int resId) {
        // The source may be null if the resource cannot be loaded, and every method below checks
        // for that.
        source = ResourcesCompat.getDrawable(resources, resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        if (source == null) {
            return;
        }
        Rect bounds = getBounds();
        // Saving and restoring the canvas undoes the rotation, so later drawing on the same canvas
        // is not turned.
        int save = canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        source.setBounds(bounds);
        source.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void start() {
        // The guard stops repeated start() calls from queuing more than one tick chain.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void stop() {
        running = false;
        // Removes the tick already posted, so no further frame runs after stop().
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // The modulo keeps the angle below 360; for example, 354 + 6 becomes 0 instead of 360.
        degrees = (degrees + DEGREES_PER_FRAME) % 360f;
        invalidateSelf();
        // Rescheduling only while running ends the tick chain once stop() has cleared the flag.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Returning -1 reports no intrinsic size when the source is missing.
        return source != null ? source.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return source != null ? source.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (source != null) {
            source.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (source != null) {
            source.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
