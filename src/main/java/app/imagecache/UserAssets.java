package app.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

/**
 * Image holders by target and scale, read from files through FileCache and decoded by
 * BitmapLoader.
 */
public abstract class UserAssets {
    private final FileCache files = new FileCache();
    private final BitmapLoader loader = new BitmapLoader();
    private HashMap<String, ImageHolder> holders = new HashMap<String, ImageHolder>();

    public String makeKey(String target, float scale) {
        return loader.makeKey(target, scale);
    }

    /** The holder of the pair, created on first use. */
    public synchronized ImageHolder holderOf(String target, float scale) {
        String key = makeKey(target, scale);
        ImageHolder holder = holders.get(key);
        if (holder == null) {
            holder = new ImageHolder(target, scale);
            holders.put(key, holder);
        }
        return holder;
    }

    public void request(String target, float scale, CacheListener listener) {
        holderOf(target, scale).addListener(listener);
    }

    /**
     * limit 0 decodes the image (once) and returns it; a positive limit only reads its size and
     * returns what is already held. An unreadable image gives null.
     */
    public Bitmap loadBitmap(String target, float scale, int limit) {
        ImageHolder holder = holderOf(target, scale);
        Bitmap bitmap = holder.getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        byte[] data = files.load(target);
        if (!holder.isSized() && data != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                float s = scale > 0 ? scale : 1f;
                holder.setSize((int) (options.outWidth * s), (int) (options.outHeight * s));
            }
        }
        if (limit > 0 || !holder.isSized()) {
            return null;
        }
        bitmap = loader.loadBitmap(target, scale, holder.getWidth(), holder.getHeight(), data);
        holder.setBitmap(bitmap);
        holder.notifyListeners(bitmap != null);
        return bitmap;
    }

    /** Recycles every held bitmap; sizes stay known. */
    public synchronized void recycleAll() {
        for (ImageHolder holder : holders.values()) {
            holder.recycle();
        }
    }

    public synchronized void destroy() {
        recycleAll();
        holders.clear();
        files.clear();
    }
}
