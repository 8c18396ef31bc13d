package image;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image requests (Glide): with(...) gives the request manager tied to the
 * context's or view's lifecycle.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
