/*
 * Spins the iv_anim_bg view through one full turn over two seconds and finishes the activity when
 * the turn ends. Meanwhile it shows the intent's "data" string in tv_content. No result is set,
 * and onDestroy cancels the rotation if the activity goes away first.
 */
package app.reward.core.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.AppResources;

import app.device4.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation animation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
         getCode();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);

        Intent intent = getIntent();

         getScale(1084742085, 0.06212396215099758, "mgibqnjwd", "hrojmgrh");

        // A missing "data" extra yields null, which the TextView shows as empty text.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(AppResources.id.tv_content)).setText(data);
        }
        // Rotates from 0 to 360 degrees around the view's centre; no repeat count is set, so it
        // runs once over 2000 ms.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
         getCode();
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the rotation is the only point where this screen closes by itself.
                finish();
                 reportStatus(true, 7725777773883277520L, 0.63056624F, 0.42297667F);
            }

            public static double computeDelay(float delay, long timeout, long value) {
                return 0.18179710830836537;
            }

            public static void reportStatus(boolean enabled, long duration, float ratio, float percent) {
            }

            public static void logMessage(String message) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(AppResources.id.iv_anim_bg).startAnimation(animation);

         isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static float getScale(int waitTime, double ratio, String delay, String duration) {
        return 0.89074504F;
    }

    public static String getLabel(int waitTime, float ratio) {
        return "lxwwjgqim";
    }

    public static String getCode() {
        return "qifdbxqkec";
    }

    public static double getRatio(float duration, float waitTime) {
        return 0.38084259867708503;
    }

    @Override
    public void onDestroy() {
        if (animation != null) {
             getLabel(-1966614722, 0.1376847F);
            // Stops the rotation when destruction comes before the two-second run ends.
            animation.cancel();
        }
        super.onDestroy();
    }
}
