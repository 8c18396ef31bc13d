/*
 * Shows a clickable card with up to three recommended drama covers, fetched when the view finishes
 * inflating from a layout. onFinishInflate starts loadHotRecommend. Its callback hides the whole
 * view on a failed or empty response, and otherwise hands each cover URL to loadCoverImage.
 * loadCoverImage decodes a rounded, resized bitmap and, for the two side slots, tilts a copy with
 * rotateBitmap before showing it. The request and the click target both take their source from
 * getSourceType, so the card and the screen it opens use the same source.
 */
package app.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;

import app.video.feed.HotRankingActivity;
import app.level.ContentEnums;

import org.json.JSONObject;

import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import response.ChoicenessResponse;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;

import app.config3.ServiceLocator;

import image.ImageLoader;

import app.device4.RoundedCornersTransformation;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotRecommendView extends FrameLayout {
    public HotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_recommend, this);
    }



    /**
     * rotation is a Y-axis tilt in degrees; 0 shows the loaded bitmap as is, and any other value
     * shows a rotated copy.
     */
    private void loadCoverImage(ImageView imageView, String url, final int rotation) {
        // Corners are rounded with radius 8 and the bitmap is decoded at 55 by 73 dp, converted to
        // pixels for the device density.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCornersTransformation(imageView.getContext(), 8))
                .override(SizeUtils.dp2px(55), SizeUtils.dp2px(73.0f));
        ImageLoader.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new ViewTarget<View, Bitmap>(imageView) {
                    // Failure and clearing leave the ImageView untouched, so it keeps whatever it
                    // showed before.
                    @Override
                    public void onLoadFailed(@Nullable @NullableAnnotation Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull @NonNullAnnotation Bitmap resource, @Nullable @NullableAnnotation Transition<? super Bitmap> transition) {
                        if (rotation != 0) {
                            // rotateBitmap recycles the bitmap it is given, so it gets a copy and
                            // the loader's own bitmap is not recycled here.
                            imageView.setImageBitmap(rotateBitmap(resource.copy(resource.getConfig(), false), rotation));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable @NullableAnnotation Drawable placeholder) {

                    }
                });
    }

    // 绕Y轴做透视旋转，成功时回收原图
    private Bitmap rotateBitmap(Bitmap bitmap, int rotateY) {
        // Null or zero-sized input yields null, which the caller passes straight to
        // setImageBitmap.
        if (null == bitmap || 0 == bitmap.getWidth() || 0 == bitmap.getHeight())
            return null;
        if (0 == rotateY)
            return bitmap;

        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        // save and restore around rotateY keep the Camera itself unrotated; only the matrix
        // captured by getMatrix carries the perspective tilt.
        camera.save();
        camera.rotateY(rotateY);
        camera.getMatrix(matrix);
        camera.restore();

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // preTranslate(tx, ty) followed by postTranslate(-tx, -ty) pivots the tilt about (-tx,
        // -ty). A positive angle therefore turns about a vertical line one width left of the
        // image, and a negative angle about a line two widths to its right, both at mid-height.
        // For a 146-pixel-tall bitmap, mid-height is y = 73.
        if (rotateY >= 0) {
            matrix.preTranslate(width, -height / 2);
            matrix.postTranslate(-width, height / 2);
        } else {
            matrix.preTranslate(-2 * width, -height / 2);
            matrix.postTranslate(2 * width, height / 2);
        }
        // With filter true the transformed pixels are smoothed, and the result is sized to the
        // tilted image's bounds, so it can differ from the input size.
        Bitmap destBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The source is recycled only when a distinct bitmap came back, since createBitmap may
        // return the same instance.
        if (!bitmap.isRecycled() && destBitmap != bitmap) {
            bitmap.recycle();
        }
        return destBitmap;
    }

    private void onRecommendClick() {
        HotRankingActivity.launch(getContext(), getSourceType());
    }

    /**
     * Always MIX.
     */
    private ContentEnums.SourceTypeEnum getSourceType() {
        return ContentEnums.SourceTypeEnum.MIX;
    }

    private void loadHotRecommend() {
        // Asks for page 1 with page size 3, one item per cover slot, with classifyId sent as -1.
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getLoginService(), "playlet2/choiceness")
                .addParam("pn", 1)
                .addParam("ps", 3)
                .addParam("source", getSourceType().getTypeStr())
                .addParam("classifyId", -1)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public void onSuccess(ChoicenessResponse data) {
                        // A response arriving after the view left the window is dropped without
                        // touching visibility or images.
                        if (!isAttachedToWindow()) return;
                        if (data == null || CollectionUtils.isEmpty(data.items)) {
                            setVisibility(GONE);
                            return;
                        }
                        int size = data.items.size();
                        // Item 0 fills the main slot flat; items 1 and 2 go to the left and right
                        // slots at 20 and -20 degrees, so a two-item response leaves the right
                        // slot unloaded.
                        loadCoverImage(findViewById(R.id.iv_main), data.items.get(0).coverImgUrl, 0);
                        if (size > 1) {
                            loadCoverImage(findViewById(R.id.iv_left), data.items.get(1).coverImgUrl, 20);
                        }
                        if (size > 2) {
                            loadCoverImage(findViewById(R.id.iv_right), data.items.get(2).coverImgUrl, -20);
                        }
                    }

                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onFailure(int code, String errorMsg, JSONObject rawData) {
                        // Any error hides the card, and no retry is made.
                        setVisibility(GONE);
                    }
                });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadHotRecommend();
        QfqFunctionUtil.setClickEvent(this, () -> onRecommendClick());
    }
}
