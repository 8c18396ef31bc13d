package image;

import android.graphics.Bitmap;

/**
 * A requested image: its size (-1 while unknown) and its bitmap (null until loaded).
 */
public interface ResultCallback {
    int getWidth();

    int getHeight();

    Bitmap getBitmap();
}
