/*
 * Lets Glide decode animated WebP data into an AnimatedImageDrawable on API 28 and later. The two
 * factory methods wrap an AnimatedWebpDecoder in a stream or a byte-buffer ResourceDecoder. Each
 * adapter's handles asks that instance to read the header with the image header parsers and
 * accepts only ANIMATED_WEBP, and each decode turns its input into an ImageDecoder.Source and
 * calls the shared decode. That method decodes through the platform ImageDecoder and wraps the
 * result in AnimatedDrawableResource, which reports a size estimate, stops the animation on
 * recycle and returns the same drawable on every get.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

/**
 * A decoder for animated WebP images using {@link
 * android.graphics.drawable.AnimatedImageDrawable}.
 */
@Deprecated
@RequiresApi(28)
public final class AnimatedWebpDecoder {
  /**
   * Used by ImageHeaderParserUtils to detect the image type; only stream detection also takes
   * arrayPool.
   */
  private final List<ImageHeaderParser> parsers;
  private final ArrayPool arrayPool;

  /**
   * Returns a {@link ResourceDecoder} for {@link InputStream}s.
   *
   * @param parsers The {@link ImageHeaderParser}s used to detect the image type.
   * @param arrayPool An {@link ArrayPool} used while detecting the image type.
   */
  public static ResourceDecoder<InputStream, Drawable> streamDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new ByteStreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  /**
   * Returns a {@link ResourceDecoder} for {@link ByteBuffer}s.
   *
   * @param parsers The {@link ImageHeaderParser}s used to detect the image type.
   * @param arrayPool An {@link ArrayPool} passed on to the decoder.
   */
  public static ResourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  /**
   * Private, so instances come only from streamDecoder and byteBufferDecoder, each of which
   * creates its own.
   */
  private AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public Resource<Drawable> decode(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options)
      throws IOException {
    // DefaultOnHeaderDecodedListener applies the requested width, height and options once
    // ImageDecoder has read the header, before pixels are decoded.
    Drawable animatedImageDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
    // A WebP that decodes to any other drawable type is rejected with IOException, so callers only
    // ever receive an AnimatedImageDrawable.
    if (!(animatedImageDrawable instanceof AnimatedImageDrawable)) {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + animatedImageDrawable);
    }
    return new AnimatedDrawableResource((AnimatedImageDrawable) animatedImageDrawable);
  }

  public boolean handlesBuffer(ByteBuffer byteBuffer) throws IOException {
    return isAnimatedWebp(
        ImageHeaderParserUtils.getType(parsers, byteBuffer));
  }

  public boolean handlesStream(InputStream is) throws IOException {
    // The stream path passes arrayPool so header detection can take byte arrays from the pool; the
    // buffer path reads the ByteBuffer directly and needs none.
    return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, is, arrayPool));
  }

  /**
   * Any other type, including static WebP or an unknown type, makes handles return false, so Glide
   * tries another decoder.
   */
  private boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
  }

  /**
   * Decodes {@link java.io.InputStream}s containing animated WebP images using
   * {@link AnimatedImageDrawable}.
   */
  public static final class ByteStreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    private final AnimatedWebpDecoder decoder;

    public ByteStreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      return decoder.handlesStream(source);
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull InputStream source,
        int width,
        int height,
        @NonNull Options options)
        throws IOException {
      // ByteBufferUtil.fromStream reads the whole stream into a ByteBuffer first, so the full
      // encoded image is held in memory before ImageDecoder sees it.
      ImageDecoder.Source adapted = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(adapted, width, height, options);
    }
  }

  /**
   * Decodes {@link java.nio.ByteBuffer}s containing animated WebP data using
   * {@link AnimatedImageDrawable}.
   */
  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    private final AnimatedWebpDecoder animatedDecoder;

    public ByteBufferDecoder(AnimatedWebpDecoder animatedDecoder) {
      this.animatedDecoder = animatedDecoder;
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      return animatedDecoder.handlesBuffer(source);
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
        throws IOException {
      // The buffer goes to ImageDecoder as given, with no copy made here.
      ImageDecoder.Source adapted = ImageDecoder.createSource(source);
      return animatedDecoder.decode(adapted, width, height, options);
    }
  }

  public static final class AnimatedDrawableResource implements Resource<Drawable> {
    /**
     * Extra multiplier in getSize on top of the four ARGB_8888 bytes per pixel.
     */
    private static final int BYTES_PER_PIXEL = 2;

    private final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public int getSize() {
      // Estimated from intrinsic size alone: a 100 by 100 animation gives 100 * 100 * 4 * 2 =
      // 80,000 bytes, whatever its frame count.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * BYTES_PER_PIXEL;
    }

    @Override
    public void recycle() {
      // Stops playback and drops the registered animation callbacks.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      // Returns the same instance on every call, unlike DrawableResource.get, which makes a new
      // drawable from the constant state when it can.
      return drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      // Reports Drawable rather than AnimatedImageDrawable, matching the Drawable type both
      // decoders declare.
      return Drawable.class;
    }
  }
}
