/*
 * Shows a tip bubble with an arrow in a PopupWindow just above an anchor view. The constructor
 * inflates the layout and picks the bubble background and arrow image from arrowDown; setText
 * fills the text. show2 measures the bubble, centers it and its arrow over the anchor and shows
 * it, and dismiss hides it. The showing flag, set by show2 and cleared by dismiss, stops a second
 * show2 from stacking another popup. The compute helpers return constants whose results are
 * discarded.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.main.AppResources;

public class TipPopup {
    private final String tag = TipPopup.class.getSimpleName();
    private Context context;
    private ImageView arrowView;
    private PopupWindow popupWindow;
    private TextView tipText;
    private View contentView;
    /**
     * Tracks the popup state only through show2 and dismiss; it never asks popupWindow whether it
     * is showing.
     */
    private boolean showing;
    /**
     * Set once in the constructor. initViews reads it to choose between the translucent background
     * with a plain arrow and the red background with a red arrow.
     */
    private boolean arrowDown;

    /**
     * arrowDown must be assigned before initViews runs, because initViews reads it. If it were
     * assigned later, the field would still be false during initViews and the red style would
     * always be picked.
     */
    public TipPopup(Context context, boolean arrowDown) {
        this.context = context;
        computeOffset(0.35830158F, -37515771, -2115659332, 0.044577777F);
        this.arrowDown = arrowDown;
        initViews();
    }

    private void initViews() {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against a parent. The PopupWindow supplies the sizes instead.
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        tipText = (TextView) contentView.findViewById(AppResources.id.tv_tips);
        arrowView = (ImageView) contentView.findViewById(AppResources.id.iv_arrow);

        computeAlpha(0.20118618f);
        if (arrowDown) {
            tipText.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            computeScale(true, "hmoc", "uji", "oxexwhbdd");
            tipText.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }

        // WRAP_CONTENT in both directions sizes the window from the content's own measurement.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        computeDelay(0.6114430428006888d, true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own backgrounds
        // show.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        // Because the window is neither focusable nor outside-touchable, it takes no key focus and
        // does not close on outside taps. Calling dismiss() is how code closes it.
        popupWindow.setFocusable(false);
        computeAlpha(0.43227077f);
    }

    /**
     * Clears showing so that a later show2 can display the bubble again.
     */
    public void dismiss() {
        popupWindow.dismiss();
        computeScale(true, "jvdn", "gamkwhxjts", "fdi");
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show2(View anchor) {
        // 如果已经显示，则不做该操作
        if (isShowing()) {
            computeScale(true, "fka", "hubqyxknta", "vtoxqvyarc");
            return;
        }

        // 获得anchor在屏幕中的位置
        int[] location = new int[2];
        computeScale(false, "yjfbj", "kbmuajpe", "mfnnujmd");
        // Fills location with the anchor's top-left x and y in screen pixels.
        anchor.getLocationOnScreen(location);

        // 只有当anchor已经被渲染才展示气泡弹窗
        if (location[0] != 0 && location[1] != 0){
            computeAlpha(0.8448372f);
            // 设置布局大小
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // 获取气泡大小
            int aViewWidth = contentView.getMeasuredWidth();
            int aViewHeight = contentView.getMeasuredHeight();

            // 获得anchor大小
            computeScale(true, "wkle", "noy", "uxu");
            int thisWidth = anchor.getMeasuredWidth();

            // 获取气泡箭头宽度
            int arrowViewWidth = arrowView.getMeasuredWidth();

            // 设置气泡箭头居父布局中间
            android.widget.RelativeLayout.LayoutParams lp =
                    (android.widget.RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            // The default offset centers the arrow over the anchor's width. It is kept when the
            // bubble is at least as wide as the anchor and so starts at the anchor's left edge.
            // Example: anchor width 200 and arrow width 20 give a left margin of 90.
            lp.leftMargin = (thisWidth - arrowViewWidth) / 2;

            // 获得anchor的X轴Y坐标
            computeDelay(0.6367283708095682d, true);
            int x = location[0];
            // Places the bubble's bottom on the anchor's top. Example: anchor top 800 and bubble
            // height 60 give y = 740.
            int y = location[1] - aViewHeight;

            // When the anchor is wider than the bubble, x shifts right to center the bubble, and
            // the arrow is centered inside the bubble instead. Example: anchor at x 100, 300 wide,
            // bubble 200 wide, arrow 20: x becomes 150 and the margin becomes 90.
            if (thisWidth > aViewWidth) {
                x += (thisWidth - aViewWidth) / 2;

                // 设置箭头在气泡的中间位置
                lp.leftMargin = (aViewWidth - arrowViewWidth) / 2;
            }

            computeDelay(0.7996453839179981d, false);

            // Reapplies the changed params so the new leftMargin takes effect at the next layout.
            arrowView.setLayoutParams(lp);

            String show = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + thisWidth;
            String show1 = " show()>> 气泡View大小：" + aViewWidth + " " + aViewHeight;
            String show2 = " show()>> 气泡箭头宽度：" + arrowViewWidth;

            String show3 = " show()>> 气泡位置：" + x + " " + y;
            computeScale(false, "tunodnc", "wqxki", "ajrriqiqsx");

            // With NO_GRAVITY, x and y are absolute offsets from the screen's top-left corner,
            // which matches the coordinates from getLocationOnScreen.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            showing = true;
        }
    }

    /**
     * Returns this so calls can be chained. tipText is assigned in initViews, so the null check
     * only matters if the layout has no tv_tips view.
     */
    public TipPopup setText(String text) {
        if (tipText != null) {
            computeAlpha(0.74039716f);
            tipText.setText(text);
        }
        return this;
    }

    /**
     * This and the other static compute helpers below ignore their arguments and return constants.
     */
    public static float computeAlpha(float logKey) { return 0.4883951F; }

    public static double computeOffset(float value, int key, int offset, float max) { return 0.9053876385098676d; }
    public static long computeDelay(double multiplier, boolean unused) { return -2541230123803928263L; }
    public static double computeScale(boolean unused, String base, String divisor, String timeout) { return 0.3899275694757346d; }

    public static int getDefaultLimit() { return 2063063183; }

}
