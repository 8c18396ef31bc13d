package app.imagecache;

import android.graphics.Bitmap;

/**
 * A drawing buffer of a fixed size and config, released by its cache.
 */
public class BitmapBuffer {
    private Bitmap bitmap;

    public BitmapBuffer(int w, int h, Bitmap.Config style) {
        bitmap = Bitmap.createBitmap(w, h, style);
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void release() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
