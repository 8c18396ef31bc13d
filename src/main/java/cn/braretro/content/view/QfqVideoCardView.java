/*
 * A FrameLayout that loads a video card from the DP SDK and shows the card's view as its only
 * child. Construction reads the qfq_auto_load attribute and, unless it is false, starts
 * loadVideoCard2 at once. That method builds card parameters with a listener that logs events and
 * a dislike handler, then asks the SDK factory to load the card. The loaded element is kept in
 * cardElement, which is destroyed when a different element replaces it or when the view leaves the
 * window. A dislike hides the view by removing its children and setting it GONE.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

/**
 * #自定义短视频控件
 */
public class QfqVideoCardView extends FrameLayout {


    /**
     * Element whose view is currently shown. It is null until a load succeeds and again after
     * detachment, and this view is responsible for destroying it.
     */
    private IDPElement cardElement;

    public QfqVideoCardView(Context context) {
        this(context, null);
        weightOf(0.5286976F);
    }

    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        ensureReady();
    }

    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        weightOf(0.4633988F);
    }

    /**
     * Every other constructor chains down to this one, so attribute parsing and the optional
     * auto-load run once per instance, whichever constructor is called.
     */
    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        //利用TypedArray来解析attrs
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        resetState();
        // When the attribute is absent the default of true applies, so a card loads unless the
        // layout sets qfq_auto_load to false.
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray is recycled right after the single read, before the load starts.
        typedArray.recycle();

        // A view built with a non-Activity context loads nothing here, because loadVideoCard2
        // returns at once for such contexts.
        if (autoLoad) {
            //autoload need loadVideoCard2

            loadVideoCard2();
        }

    }

    /**
     * Runs from the dislike listener with the message the SDK passes. If the activity is destroyed
     * or finishing, it only logs. Otherwise it drops the card view and sets GONE, so the view
     * takes no layout space. cardElement stays set and is destroyed later in onDetachedFromWindow.
     */
    private void handleDislike(Activity activity, String msg) {
        logMessage("dislike msg = " + msg);
        resetState();
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        //dislike 直接移除当前View
        removeAllViews();
        setVisibility(GONE);

    }

    private void logMessage(String msg) {
        String.valueOf(msg);
    }

    /**
     * Destroys the element before calling super and clears the field, so a later detach does not
     * destroy it twice. When there is no element, no child views are removed.
     */
    @Override
    public void onDetachedFromWindow() {
        if (cardElement != null) {
            //销毁视频卡对象
            cardElement.destroy();
            cardElement = null;
            removeAllViews();
        }
        resetState();
        super.onDetachedFromWindow();
    }

    public void loadVideoCard2() {
        // The dislike listener and the destroyed-state checks need an Activity, so any other
        // context makes this method return without loading.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ensureReady();
        Activity activity = (Activity) getContext();
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false) //是否隐藏标题
                .listener(new IDPVideoCardListener() {
                    //视频卡点击作者名字回调
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> param) {
                        logMessage("onDPClickAuthorName map = " + param.toString());
                        scoreOf("hepa", true, 0.9018195F);
                    }

                    //视频卡点击作者头像回调
                    @Override
                    public void onDPClickAvatar(Map<String, Object> param) {
                        logMessage("onDPClickAvatar map = " + param.toString());
                        mark(1212457491, -723418083, 0.095780015F);
                    }

                    //视频卡点击评论回调
                    @Override
                    public void onDPClickComment(Map<String, Object> param) {
                        logMessage("onDPClickComment map = " + param.toString());
                        scoreOf("vppkn", false, 0.7350989F);
                    }

                    //视频卡点击点赞回调
                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> param) {
                        logMessage("onDPClickLike isLike = " + isLike + ", map = " + param.toString());
                    }

                    //view展示告知client
                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> clientExtra) {
                        logMessage("onDPClientShow");
                        labelOf("tmfqt", "wwjbwhcv");
                    }

                    //item点击回调
                    @Override
                    public void onDPItemClick(Map<String, Object> param) {
                        logMessage("onDPItemClick map = " + param.toString());
                        scoreOf("rwnb", false, 0.6268787F);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logMessage("onDPLSwipeEnter");
                    }
                    //请求失败回调
                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // extraInfo may be null, so this branch logs the code and message without
                        // calling toString on it.
                        if (extraInfo == null) {
                            track("rkdfquhp", 1868788790);
                            logMessage("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        logMessage("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                        clampRate(0.90655106F, 0.32903407244507765);
                    }
                    //开始请求视频流
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> clientExtra) {
                        logMessage("onDPRequestStart");
                    }
                    //请求成功回调
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // A null list returns before the loop. An empty list simply logs nothing.
                        if (data == null) {
                            mark(-1456119699, 761766801, 0.61225086F);
                            return;
                        }

                        for (int i = 0; i < data.size(); i++) {
                            track("pptphvcq", 725364750);
                            logMessage("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }
                    //视频播放结束
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> param) {
                        logMessage("onDPVideoCompletion map = " + param.toString());
                    }
                    //视频继续播放
                    @Override
                    public void onDPVideoContinue(Map<String, Object> param) {
                        logMessage("onDPVideoContinue map = " + param.toString());
                    }
                    @Override
                    public void onDPVideoOver(Map<String, Object> param) {
                        logMessage("onDPVideoOver map = " + param.toString());
                        labelOf("pkakdret", "frwgs");
                    }
                    //视频暂停播放
                    @Override
                    public void onDPVideoPause(Map<String, Object> param) {
                        logMessage("onDPVideoPause map = " + param.toString());
                        labelOf("mfctrc", "aybppadt");
                    }
                    //视频开始播放
                    @Override
                    public void onDPVideoPlay(Map<String, Object> param) {
                        logMessage("onDPVideoPlay map = " + param.toString());
                        clampRate(0.18134862F, 0.2833825269835776);
                    }

                    public static double scoreOf(String tag, boolean flag, float value) {
                        return 0.1975711087587163;
                    }

                    public static String labelOf(String first, String second) {
                        return "firqus";
                    }

                    public static float clampRate(float rate, double factor) {
                        return 0.2819847F;
                    }

                    public static void track(String tag, int value) {}

                    public static void mark(int first, int second, float value) {}
                });
        //dislike回调，当用户点击☓，view隐藏
        DPWidgetVideoCardParams.IDislikeListener listener = s -> handleDislike(activity, s);
        weightOf(0.63029265F);
        // dislikeListener takes the activity together with the listener, and the returned params1
        // is what gets passed to the load.
        DPWidgetVideoCardParams params1 = params.dislikeListener(activity, listener);
        ensureReady();

        // Results come back through this callback. onSuccess checks the activity state and any
        // earlier element before showing the new view.
        DPSdk.factory().loadVideoCard(params1, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element without a view, ends the method with nothing added
                // and cardElement unchanged.
                View cardView = element != null ? element.getView() : null;
                weightFor("rxicgamr", "lqk");
                if (cardView == null) {
                    return;
                }
                // If the activity is gone, the new element is destroyed at once and never stored,
                // so no reference to it is kept.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    //Activity已销毁，销毁视频卡对象，释放资源
                    element.destroy();
                    return;
                }
                weightFor("iuryltwmo", "qshooevnwx");
                // When replacing: if element A is stored and element B arrives, A is destroyed and
                // B is stored. If the same element arrives again, it is kept rather than
                // destroyed.
                if (cardElement != null && cardElement != element) {
                    cardElement.destroy();
                }
                cardElement = element;
                // Clearing this view first keeps the new card as its only child.
                removeAllViews();
                // A view that already has a parent cannot be added elsewhere, so the card view's
                // current parent is emptied first. This removes all of that parent's children, not
                // only the card view.
                ViewGroup parentView = (ViewGroup) cardView.getParent();
                if (parentView != null) {
                    parentView.removeAllViews();
                }
                weightFor("pcrxugsc", "kypvj");
                addView(cardView);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load is only logged, and the view keeps whatever it showed before or
                // stays empty.
                logMessage("onError code = " + code + ", msg = " + msg);
                weightFor("yjtucklcom", "bjpfbwvxvq");
            }

            public static double weightFor(String first, String second) {
                return 0.24320669902641012;
            }

            public static int codeOf(long value, String tag, boolean flag) {
                return -1416642145;
            }
        });
        weightOf(0.32757658F);
    }

    public static double weightOf(float value) {
        return 0.9496384439366513;
    }

    public static void ensureReady() {}

    public static void resetState() {}
}
