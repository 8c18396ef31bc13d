package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载器。
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void preload(Context context, String remoteUrl, int size);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int appWidgetId, Notification notification, RemoteViews views, int viewId, String imgUrl);

    /**
     * @param overrideX   override 的 X 值，0 表示不设置
     * @param overrideY   override 的 Y 值，0 表示不设置
     * @param round       圆角，0 表示不设置
     * @param placeholder 占位图，0 表示不设置
     * @param root        占位图，非 0 时覆盖 placeholder
     */
    void load(ImageView target, String source, int overrideX, int overrideY, int round, int placeholder, int root);
}
