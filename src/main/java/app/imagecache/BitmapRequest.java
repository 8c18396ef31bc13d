/*
 * Stands for one cached image for a target and scale, answering size and bitmap queries by
 * delegating each one to its CacheManager.
 */
package app.imagecache;

import android.graphics.Bitmap;

import image.ResultCallback;

public class BitmapRequest implements ResultCallback, CacheListener {
public String key;
public float scale;
public CacheManager cache;

public BitmapRequest(CacheManager cache, String key, float scale) {
    this.cache = cache;
    this.key = key;
    this.scale = scale;
    // Construction triggers a load with limit 1 and registers this request as a listener;
    // getBitmap later loads with limit 0.
    cache.loadBitmap(key, scale, 1);
    cache.request(key, scale, this);
}

@Override
public int getWidth() {
    return cache.getWidth(key, scale);
}

@Override
public int getHeight() {
    return cache.getHeight(key, scale);
}

@Override
public Bitmap getBitmap() {
    return cache.loadBitmap(key, scale, 0);
}

@Override
public void onUpdate(String key, float scale, boolean state) {
    cache.onUpdate(key, scale, state);
}
}
