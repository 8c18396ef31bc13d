/*
 * Supplies the loading overlay for AdManager2: a translucent dark rounded box holding a spinner
 * and a text label, centred in a full-size container that swallows touches. getView reuses
 * convertView when it is already a GlobalLoadingStatusView, and otherwise builds a new one from
 * the cache manager's context. Either way it then passes the stage to updateState. Stage 2 hides
 * the view with GONE. Other stages leave its visibility untouched, so a reused view hidden earlier
 * stays hidden.
 */
package app.ads.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device2.DisplayUtil;

import app.settings.SettingsDecryptor;

import loading.AdManager2;

public class LoadingViewFactory implements AdManager2.ViewFactory {
    @Override
    public View getView(AdManager2.AdCacheManager adCacheManager, View convertView, int stage) {
        // instanceof is false for null, so a null or differently typed convertView falls through
        // to a fresh view instead of failing a cast.
        GlobalLoadingStatusView loadingView = (convertView instanceof GlobalLoadingStatusView) ? (GlobalLoadingStatusView) convertView : null;
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(adCacheManager.getContext(), adCacheManager.getRunnable());
        }
        loadingView.updateState(stage);
        return loadingView;
    }

    /**
     * A non-static inner class, so every view it creates keeps a reference to the factory instance
     * that built it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            // Vertical orientation and horizontal centring apply to the single container child
            // added below.
            super.setOrientation(VERTICAL);
            super.setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout container = new RelativeLayout(context);
            // Filling the parent makes the clickable area below cover the whole overlay, not only
            // the dark box.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(layoutParams);

            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(DisplayUtil.dp2px(context, 6.0F));
            // ARGB colour: black with alpha 0xC0 (192 of 255), so content underneath shows through
            // dimly.
            background.setColor(0xC0000000);

            LinearLayout loadingLayout = new LinearLayout(context);
            loadingLayout.setBackground(background);
            loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
            int paddingLeftAndRight = DisplayUtil.dp2px(context, 10.0F);
            int paddingTopAndBottom = DisplayUtil.dp2px(context, 10.0F);
            loadingLayout.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
            // 這是RelativeLayout需要用的模式
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Both rules together centre the box in the container on both axes.
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            loadingLayout.setLayoutParams(relativeLayoutParams);

            // 創建進度條
            android.widget.ProgressBar progressBar = new android.widget.ProgressBar(
                    context,
                    null,
                    0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse
            );
            // Width and height are equal, so the spinner is square.
            int width = DisplayUtil.dp2px(context, 25.0F);
            int height = DisplayUtil.dp2px(context, 25.0F);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(width, height);
            progressBarLayoutParams.gravity = Gravity.CENTER;
            int progressBarMargin = DisplayUtil.dp2px(context, 5.0F);
            progressBarLayoutParams.setMargins(progressBarMargin, 0, progressBarMargin, 0);
            progressBar.setLayoutParams(progressBarLayoutParams);

            // 創建文字
            TextView loadingText = new TextView(context);
            // The fixed height plus Gravity.CENTER below keeps the text vertically centred beside
            // the spinner.
            int loadingTextHeight = DisplayUtil.dp2px(context, 30.0F);
            LinearLayout.LayoutParams loadingTextLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, loadingTextHeight);
            loadingText.setTextColor(Color.WHITE);
            loadingText.setText(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // setTextSize(float) takes scaled-pixel units, so the label follows the user's
            // font-size setting.
            loadingText.setTextSize(16.0F);
            loadingText.setGravity(Gravity.CENTER);
            int loadingTextMargin = DisplayUtil.dp2px(context, 5.0F);
            loadingText.setPadding(loadingTextMargin, 0, loadingTextMargin, 0);
            loadingText.setLayoutParams(loadingTextLayoutParams);

            // Adding order sets the horizontal row: spinner on the left, text on the right.
            loadingLayout.addView(progressBar);
            loadingLayout.addView(loadingText);

            container.addView(loadingLayout);
            // 這才能攔截事件
            container.setClickable(true); // 能攔截
            container.setFocusableInTouchMode(true);
            container.setFocusable(true);
            return container;
        }

        /**
         * Only stage 2 has any effect here, and it never makes the view visible again.
         */
        public void updateState(int stage) {
            if (stage == 2) {
                setVisibility(GONE);
                return;
            }
        }
    }
}
