/*
 * Glide transformation that center-crops an image and then draws it into a bitmap with rounded
 * corners. The corner radius is given in dp, converted to pixels once, and rounded into an id
 * string. That id feeds both the disk cache key and hashCode, so images cropped with different
 * radii are cached separately.
 */
package app.device4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Corner radius in pixels, converted from dp at construction; it sets both the x and y corner
     * radii.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        // Defaults to a 10 dp radius.
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int roundingRadius) {
        radius = QfqDensityUtil.dip2px(context, roundingRadius);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The center crop runs first, so rounding applies to a bitmap already scaled to outWidth
        // by outHeight.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide's cache key must change whenever the output changes; the id includes the radius
        // for that reason.
        messageDigest.update(getId().getBytes(CHARSET));
    }

    /**
     * Two instances match when their pixel radii are equal, letting Glide treat them as the same
     * transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius;
    }

    /**
     * Hashes the id, which uses the radius rounded to whole pixels.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    /**
     * Paints the source through a shader clipped to a rounded rectangle the size of the bitmap;
     * area outside the corners is not drawn.
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (null == bitmap)
            return null;

        // A pooled bitmap is reused when one of the same size is available, and a new one is
        // created otherwise.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels, but since the rectangle matches the bitmap size, the shader
        // maps pixel for pixel.
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * For example, a radius of 27.5 px gives the class name followed by "28".
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
