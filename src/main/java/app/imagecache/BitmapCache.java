/*
 * Hands out one shared BitmapRequest per target-and-scale key and tracks every BitmapBuffer it
 * creates so recycleAll can release them together. On a true update it removes the matching
 * request from the pool's queue. Size lookups go through the inherited holderOf, and keys come
 * from the inherited makeKey.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.HashSet;

import queue.RequestQueue;

public class BitmapCache extends UserAssets implements CacheListener, CacheManager {

private RequestQueue pool;
private HashSet<BitmapBuffer> buffers = new HashSet<BitmapBuffer>();
private HashMap<String, BitmapRequest> entries = new HashMap<String, BitmapRequest>();

@Override
public int getWidth(String target, float scale) {
    return holderOf(target, scale).getWidth();
}

@Override
public int getHeight(String target, float scale) {
    return holderOf(target, scale).getHeight();
}

@Override
public void onUpdate(String target, float scale, boolean state) {
    // Only a true state dequeues. Any exception, such as from a null pool or map after destroy, is
    // swallowed.
    if (!state) return;
    try {
        String key = makeKey(target, scale);
        BitmapRequest obj = entries.get(key);
        if (obj == null) return;
        pool.getQueue().remove(obj);
    } catch (Exception e) {
    }
}

@Override
public void recycleAll() {
    for (BitmapBuffer buffer : buffers) {
        buffer.release();
    }
    super.recycleAll();
}

@Override
public synchronized void destroy() {
    super.destroy();
    // Afterwards obtain fails on the null map, so destroy must be the last call.
    entries = null;
    pool = null;
}

public synchronized BitmapRequest obtain(String target, float scale, int limit) {
    // The load runs on every call, even when a request already exists. The method lock ensures
    // only one request is ever stored per key.
    loadBitmap(target, scale, limit);
    String key = makeKey(target, scale);
    BitmapRequest request = entries.get(key);
    if (request == null) {
        request = new BitmapRequest(this, target, scale);
        entries.put(key, request);
    }
    return request;
}

public BitmapBuffer createBuffer(int w, int h, Bitmap.Config style) {
    BitmapBuffer buffer = new BitmapBuffer(w, h, style);
    buffers.add(buffer);
    return buffer;
}

public void setPool(RequestQueue pool) {
    this.pool = pool;
}
}
