package app.device2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载（Glide）。
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Loads url into the view; an empty url, a null view or a finished activity does nothing.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        Glide.with(context).load(url).into(imageView);
    }
}
