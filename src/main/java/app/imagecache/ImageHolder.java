/*
 * Holds one bitmap for a key and scale, together with its size and a set of weakly held listeners
 * that notifyListeners calls with that key and scale. Size and bitmap share the holder's lock. The
 * listener set is guarded by its own monitor, so notifying does not block size queries.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class ImageHolder {
public String key;
public float scale;
private Bitmap bitmap;
private HashSet<WeakReference<CacheListener>> listeners = new HashSet<WeakReference<CacheListener>>();
/**
 * -1 means the size is not known yet; isSized checks both values.
 */
private int width = -1, height = -1;

public ImageHolder(String key, float scale) {
    this.key = key;
    this.scale = scale;
}

public synchronized int getHeight() {
    return height;
}

public synchronized int getWidth() {
    return width;
}

public synchronized boolean isSized() {
    return width != -1 && height != -1;
}

public synchronized void setSize(int width, int height) {
    this.width = width;
    this.height = height;
}

public void addListener(CacheListener listener) {

    synchronized (listeners) {
        for (WeakReference<CacheListener> r : listeners) {
            // Listeners are compared by identity, so adding the same object twice keeps only one
            // reference.
            if (r.get() == listener) return;
        }
        listeners.add(new WeakReference<CacheListener>(listener));
    }
}

public synchronized void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    // Passing null keeps the previous size, as recycle also does, so the holder still reports its
    // last dimensions.
    if (bitmap != null) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}

public void notifyListeners(boolean state) {
    synchronized (listeners) {
        for (WeakReference<CacheListener> r : listeners) {
            CacheListener listener = r.get();
            if (listener != null) listener.onUpdate(key, scale, state);
        }
    }
}

public synchronized Bitmap getBitmap() {
    return bitmap;
}

public synchronized void recycle() {
    if (bitmap == null) return;
    bitmap.recycle();
    bitmap = null;
}

/**
 * Returns how many listeners are still alive after dropping collected ones; 0 means none remain.
 */
public int purgeListeners() {
    synchronized (listeners) {
        HashSet<WeakReference<CacheListener>> list2 = new HashSet<WeakReference<CacheListener>>();
        for (WeakReference<CacheListener> r : listeners) {
            if (r.get() != null) {
                list2.add(r);
            }
        }
        listeners.clear();
        listeners.addAll(list2);
        return listeners.size();

    }

}

}
