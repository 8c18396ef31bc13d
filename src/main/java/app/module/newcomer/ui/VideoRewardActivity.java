/*
 * Shows a reward tip passed in the launching intent and spins a background image once around its
 * centre. When the rotation ends the page finishes itself, so it closes about two seconds after
 * opening. Back is not allowed and transitions are disabled through the base toolbar activity
 * hooks.
 */
package app.module.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseToolbarActivity;
import app.build4.BuildDecryptor;
import app.module.newcomer.ResourceIds;

import app.annotation.NullableAnnotation;

/**
 * 视频奖励提示页面，旋转动画结束后关闭
 */
public class VideoRewardActivity extends BaseToolbarActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        Intent receivedIntent = getIntent();
        trackEvent(0.56301457F,1191005793,0.18949066823072291,"");
        // Without an intent the text view keeps its layout text. A missing extra yields null,
        // which TextView displays as empty text.
        if (receivedIntent != null) {
            String rewardTip = receivedIntent.getStringExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            TextView contentView = findViewById(ResourceIds.id.tv_content);
            contentView.setText(rewardTip);
        }
        trackEvent(0.6826346F,1324073266,0.714555828860164,"");
        // Pivots of 0.5 relative to the view itself rotate the image about its centre, from 0 to
        // 360 degrees.
        spinAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so only one lap plays and onAnimationEnd closes the page after
        // about 2000 ms.
        spinAnimation.setDuration(2000); // 每圈2秒
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static float computeRatio(long start, long end, int step) {
                return 0.992797F;
            }

            public static boolean isExpired(long time) {
                return false;
            }

            public static long getAnimationSeed() {
                return 2108041175449386489L;
            }

            public static long toAnimationKey(float value) {
                return 6268739122806099071L;
            }

            public static boolean isAnimationEnabled() {
                return true;
            }
        });
        trackEvent(0.9702857F,-1587066729,0.9096094705052131,"");
        // The animation starts after the listener is attached, so the end callback is in place
        // when the spin completes.
        findViewById(ResourceIds.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getToolbarMode() {
        return 0;
    }

    public static boolean trackEvent(float value, int code, double weight, String tag) {
        return false;
    }

}
