/*
 * Builds Glide request options from the numeric arguments and loads a source into an ImageView;
 * each shorter overload calls the seven-argument load with zeros for what it leaves out.
 */
package vch.qqf.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 网络图片加载（Glide）。
 */
public class QfqImageUtil {

    private QfqImageUtil() {
    }

    public static void load(ImageView target, String source) {
        load(target, source, 0, 0, 0, 0, 0);
    }

    /**
     * @param round 圆角像素，0 表示不设置圆角
     */
    public static void load(ImageView target, String source, int overrideX, int overrideY, int round) {
        load(target, source, overrideX, overrideY, round, 0, 0);
    }

    /**
     * @param placeholder 占位图，0 表示不设置
     * @param root        占位图，非 0 时覆盖 placeholder
     */
    public static void load(ImageView target, String source, int overrideX, int overrideY, int placeholder, int root) {
        // This overload passes round as 0, so a caller's fifth and sixth arguments here are
        // placeholder and root, not a corner radius.
        load(target, source, overrideX, overrideY, 0, placeholder, root);
    }

    /**
     * overrideX、overrideY 都为正时按此尺寸加载；round 为正时裁圆角；
     * placeholder 为占位图，root 非 0 时覆盖 placeholder。目标页面已销毁时不加载。
     */
    public static void load(ImageView target, String source, int overrideX, int overrideY, int round,
                            int placeholder, int root) {
        if (target == null || isDestroyed(target.getContext())) {
            return;
        }
        // AUTOMATIC lets Glide choose what to keep on disk based on the kind of source.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Both sizes must be positive; with (200, 0) no override is set and Glide sizes the
        // request from the view.
        if (overrideX > 0 && overrideY > 0) {
            options = options.override(overrideX, overrideY);
        }
        if (round > 0) {
            options = options.transform(new RoundedCorners(round));
        }
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        // When both are set this second placeholder call replaces the first, so root wins.
        if (root != 0) {
            options = options.placeholder(root);
        }
        // Glide.with(target) ties the request to the lifecycle of the fragment or activity that
        // owns the view.
        Glide.with(target).load(source).apply(options).into(target);
    }

    /**
     * Walks to the first Activity in the wrapper chain; contexts without one, such as the
     * application, count as alive.
     */
    private static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
