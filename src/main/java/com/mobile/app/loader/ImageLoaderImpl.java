/*
 * Adapts image requests to the ImageLoader builder chain. Each method starts a request from a view
 * or context, sets the source, may apply RequestOptions, and ends in into(), preload() or a
 * notification target. The full load method builds its options step by step. Later override and
 * placeholder calls replace earlier ones, so manual sizes win over the view's max size and root
 * wins over placeholder.
 */
package com.mobile.app.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import notification.NotificationImageTarget;

import com.bumptech.glide.request.RequestOptions;

import cache.CacheStrategy;

import image.ImageLoader;

import app.device4.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        ImageLoader.with(imageView)
                .load(resId)
                .into(imageView);
    }

    @Override
    public void preload(Context context, String remoteUrl, int size) {
        // The memory cache stays on, the disk cache uses the STANDARD strategy, and the image is
        // center-cropped.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(CacheStrategy.STANDARD)
                .centerCrop();

        // A size of zero or less sets no override; a size of 200 requests a 200 by 200 square.
        if (size > 0){
            requestOptions = requestOptions.override(size, size);
        }

        ImageLoader.with(context)
                .load(remoteUrl)
                .apply(requestOptions)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ImageLoader.with(imageView)
                .load(drawable)
                .into(imageView);
    }



    @Override
    public void load(Context context, @NonNull int appWidgetId, @NonNull Notification notification, @NonNull RemoteViews views, @IdRes @NonNull int viewId, @NonNull String imgUrl) {

        // The target is built from the widget id, view id, RemoteViews and notification, and the
        // request asks for a Bitmap before the URL is set.
        NotificationImageTarget notificationTarget = new NotificationImageTarget(context, viewId, views, notification, appWidgetId);

        ImageLoader.with(context).asBitmap().load(imgUrl).into(notificationTarget);
    }

    /**
     * 加载图片
     *
     * @param target      加载的容器
     * @param source      加载的图片URL
     * @param overrideX   override的X值
     * @param overrideY   override的Y值
     * @param round       圆边的角度 0表示不设置圆角
     * @param placeholder 占位图片
     * @param root        占位图片，非0时覆盖 placeholder
     */
    @Override
    public void load(ImageView target, String source, int overrideX, int overrideY, int round, int placeholder, int root) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(CacheStrategy.STANDARD);

        // ImageView reports Integer.MAX_VALUE when no max size is set, so the check below skips
        // that value as well as values of zero or less.
        int maxWidth = target.getMaxWidth();
        int maxHeight = target.getMaxHeight();

        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            //按控件的最大尺寸设置override
            options = options.override(target.getMaxWidth(), target.getMaxHeight());
        }

        //手动设置override
        if (overrideX > 0 && overrideY > 0) {
            // Runs after the max-size override, so a view with max 300x300 and overrideX 100,
            // overrideY 80 loads at 100 by 80; a single positive value on its own is ignored.
            options = options.override(overrideX, overrideY);
        }

        //圆角处理
        if (round > 0) {
            options = options.transform(new RoundedCornersTransformation(target.getContext(), round));
        }

        //占位图
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }

        //占位图（覆盖上面的设置）
        if (root != 0) {
            options = options.placeholder(root);
        }

        //加载
        ImageLoader
                .with(target)
                .load(source)
                .apply(options)
                .into(target);

    }
}
