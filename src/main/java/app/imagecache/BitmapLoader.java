/*
 * Decodes image bytes into bitmaps sized for a target and scale, keeping one LoadedBitmap per key.
 * Repeated loads reuse the last bitmap while it is still reachable. loadBitmap gets or creates the
 * entry under the loader's lock, then decodes under the entry's own lock. When the given bytes do
 * not decode, it falls back to the file at the target path.
 */
package app.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BitmapLoader {
private HashMap<String, LoadedBitmap> loaded = new HashMap<String, LoadedBitmap>();

/**
 * For example, target "bg.png" with scale 1.5 gives "bg.png_1.5".
 */
public String makeKey(String target, float scale) {
    return target + "_" + scale;
}

private LoadedBitmap getEntry(String target, float scale, int width, int height) {
    String key = makeKey(target, scale);
    synchronized (this) {
        // Width and height are kept only from the first call for a key; later calls with other
        // sizes reuse that entry.
        if (loaded.get(key) == null) {

            loaded.put(key, new LoadedBitmap(target, scale, width, height));
        }

        return loaded.get(key);
    }
}

public Bitmap loadBitmap(String target, float scale, int width, int height, byte[] data) {

    return getEntry(target, scale, width, height).decode(data);
}

public class LoadedBitmap {
    private String path;
    private float scale;
    private int width, height;
    private WeakReference<Bitmap> cachedRef;

    public LoadedBitmap(String path, float scale, int width, int height) {
        this.path = path;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public synchronized Bitmap decode(byte[] data) {
        // A bitmap that is still referenced and not recycled is returned as it is, even when data
        // is null.
        if (cachedRef != null) {
            Bitmap cachedBitmap = cachedRef.get();
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) return cachedBitmap;
        }

        if (data == null) return null;

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            // A fresh FileCache is made on each fallback, so the file bytes are not kept between
            // calls.
            byte[] d = new FileCache().load(path);
            if (d != null) {
                bitmap = BitmapFactory.decodeByteArray(d, 0, d.length);
            }
        }
        if (bitmap == null) return null;

        // Without a scale factor, or at 480x854, stretch to the target size; otherwise apply the scale factor.
        if (scale == -1 || (width == 480 && height == 854)) {

            if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, width, height, true);
                bitmap.recycle();
                bitmap = bitmap2;
            }
        } else if (scale != 1) {

            // Scale 0.5 turns a 200x400 decode into 100x200; scale 1 leaves the decode untouched.
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            bitmap = bitmap2;
        }
        // The bitmap is held weakly, so this entry alone does not keep it alive, and a collected
        // bitmap is decoded again.
        cachedRef = new WeakReference<Bitmap>(bitmap);
        return cachedRef.get();
    }
}
}
