/*
 * Shows a one-time guide overlay on the activity's content view that dims the screen except for a
 * rounded cutout around an anchor view. show() skips the overlay when the MMKV flag is already
 * set, and waits a frame for the anchor's global visible rect. It then builds the overlay, pads
 * the cutout by setRect and adds it, unless an overlay with the same tag is already there. On the
 * content area, a press that goes down and up inside the cutout replays a tap at the cutout centre
 * on the decor view. Any release, and the skip button too, removes the overlay and stores the flag
 * so it is not shown again.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.module.ringtone.AppResourcesRingtone;

import app.util.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideOverlayView extends FrameLayout {
    private final Paint paint;
    /**
     * Stays null until setRect is called; while it is null nothing is dimmed and no touch counts
     * as a hit.
     */
    private RectF highlightRect;
    /**
     * The cutout centre in window coordinates, used as the position of the tap that is replayed.
     */
    private float centerX, centerY;
    /**
     * Set by an ACTION_DOWN inside the cutout and required on ACTION_UP, so a press that starts
     * outside the cutout and ends inside it does not tap.
     */
    private boolean touchActive;

    public GuideOverlayView(@NonNull Context context) {
        this(context, null);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchActive = false;
        initView(context);
    }

    private void initView(Context context) {
        // 初始化布局与跳过按钮
        LayoutInflater.from(getContext()).inflate(AppResourcesRingtone.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        // The skip button takes the same removal path as a release on the content.
        QfqFunctionUtil.setClickEvent(findViewById(AppResourcesRingtone.id.tv_skip), this::dismiss);
        View content = findViewById(AppResourcesRingtone.id.rl_content);
        content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // All four edges are inclusive; only a down inside the cutout arms
                        // touchActive.
                        if (highlightRect != null && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                            if (event.getY() <= highlightRect.bottom) {
                                touchActive = true;
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // The tap is sent only when the release is also inside the cutout; it is
                        // wrapped in a throttle under the key "guideContent" with 800 ms.
                        if (highlightRect != null && touchActive && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                            QfqFunctionUtil.throttle("guideContent", () -> performTap(), 800L);
                        }
                        // 无论是否命中，都关闭引导并重置触摸状态
                        dismissGuide();
                        touchActive = false;
                        break;

                    default:
                        // 其他动作（如 MOVE）忽略
                        break;
                }
                // Returning true for ACTION_DOWN is what makes this listener receive the later
                // ACTION_UP; consuming every event also keeps touches from reaching the views
                // under the overlay.
                return true;
            }

            // 通过向窗口分发触摸事件模拟点击高亮区域中心
            private void sendTapCommand() {
                // The coordinates are the cutout centre in window terms, because the rect came
                // from getGlobalVisibleRect. The tap is posted to the decor view, so it runs after
                // the overlay has been removed.
                try {
                    // The cast needs the overlay's context to be an Activity; if it fails, the
                    // catch only prints the stack trace and no tap is sent.
                    final View decor = ((Activity) getContext()).getWindow().getDecorView();
                    decor.post(() -> {
                        long now = SystemClock.uptimeMillis();
                        // Down and up share the same time and point, so they form a single tap;
                        // both are recycled after dispatch.
                        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centerX, centerY, 0);
                        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, centerX, centerY, 0);
                        decor.dispatchTouchEvent(down);
                        decor.dispatchTouchEvent(up);
                        down.recycle();
                        up.recycle();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void performTap() {
                // A centre at x <= 0 sends no tap. The background thread only posts to the decor
                // view, so the dispatch itself still runs on the UI thread.
                if (centerX > 0) {
                    Thread thread = new Thread(() -> sendTapCommand());
                    thread.start();
                }
            }
        });
        // The top padding is the notch height, or 20 dp when the notch height is 0, so the guide
        // content sits below the top inset.
        Activity activity = (Activity) context;
        if (activity != null) {
            int notchHeight = ScreenUtil.getNotchHeight(activity);
            if (notchHeight == 0) {
                notchHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            content.setPadding(0, notchHeight, 0, 0);
        }
    }

    private void dismiss() {
        dismissGuide();
    }

    /**
     * The shown flag is written before removal, so the guide is marked as seen even if removing
     * the view throws. It is removed from android.R.id.content, the same parent that show() adds
     * it to.
     */
    private void dismissGuide() {
        try {
            // 从父容器移除自己
            Context context = getContext();
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ViewGroup decorView = activity.findViewById(android.R.id.content);
                decorView.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an offscreen layer lets CLEAR erase only the dim fill, which leaves a
        // transparent hole over the window content rather than a black one.
        if (highlightRect != null) {
            // 步骤1：保存当前画布状态并创建新图层
            int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            // 步骤2：切换画笔模式为清除（这里高亮区域）
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The cutout corner radius is 15 dp; the xfermode is reset after the shape is drawn,
            // so later draws with this paint are normal.
            int radius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(highlightRect, radius, radius, paint);
            paint.setXfermode(null);
            // The children are drawn after the layer is restored, so the skip button and guide
            // content appear on top of the dim.
            canvas.restoreToCount(layerId);
        }
        // 调用父类正常绘制子控件
        super.dispatchDraw(canvas);
    }

    /**
     * Mutates the caller's Rect, growing each side by 5 px. For example, (100,200,300,260) becomes
     * (95,195,305,265), which gives centerX 200 and centerY 230.
     */
    public void setRect(Rect rect) {
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        highlightRect = new RectF(rect);
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }

    /**
     * Nothing is shown for a finishing or destroyed activity, a null anchor, or once the flag is
     * set.
     */
    public static void show(Activity activity, View anchorView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() ||
                anchorView == null || MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }
        // Posting defers the measurement until the anchor has been laid out; a width of 0 means it
        // has no visible area yet, and then the guide is skipped.
        anchorView.post(() -> {
            // 获取锚点视图在屏幕上的位置和大小
            Rect anchorRect = new Rect();
            anchorView.getGlobalVisibleRect(anchorRect);
            if (anchorRect.width() == 0) {
                return;
            }
            GuideOverlayView guideOverlay = new GuideOverlayView(anchorView.getContext());
            guideOverlay.setRect(anchorRect);
            guideOverlay.setTag("hodissgeq6");
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            // The tag check keeps overlays from stacking when show runs twice before a dismiss;
            // the new overlay is simply dropped.
            if (decorView.findViewWithTag("hodissgeq6") instanceof GuideOverlayView) {
                return;
            }
            decorView.addView(guideOverlay);
        });
    }

}
