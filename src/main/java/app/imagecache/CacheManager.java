/*
 * The operations a BitmapRequest relies on: size lookups, listener registration, loading with a
 * limit, and update forwarding.
 */
package app.imagecache;

import android.graphics.Bitmap;

public interface CacheManager {

int getWidth(String target, float scale);

int getHeight(String target, float scale);

void request(String target, float scale, CacheListener listener);

Bitmap loadBitmap(String target, float scale, int limit);

void onUpdate(String target, float scale, boolean state);
}
