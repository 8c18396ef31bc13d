/*
 * Glide resource base that holds one non-null drawable and, on get, returns a fresh copy from its
 * constant state so callers do not share one instance.
 */
package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable>
    implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public void initialize() {
    // Prepares a bitmap, or a GIF's first frame, for drawing before display; other drawable types
    // are skipped.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state no copy can be made, so the held instance itself is returned.
    if (constantState == null) {
      return drawable;
    }
    return (T) constantState.newDrawable();
  }
}
