/*
 * Reward toast shown as its own activity: callers launch it with a RewardPopModel, either directly
 * or as JSON from the web bridge, and onCreate reads the model back from the intent extra. It
 * shows the reward text and an optional balance line, then finishes after 1.5 seconds or on the
 * first tap. Transitions are turned off on entry and on every finish, and onDestroy cancels the
 * pending auto-close.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * 奖励飘字弹窗：显示 RewardPopModel 的奖励文字（和元宝余额提示），约 1.5 秒后自动关闭，点击任意处也关闭。
 */
public class RewardPopActivityV2 extends AppCompatActivity {

    private static final String EXTRA_MODEL = "reward_pop_model";
    private static final long AUTO_CLOSE_MILLIS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void launch(Activity activity, RewardPopModel model) {
        // Nothing is launched for a null or finishing host or a null model, so callers need no
        // checks of their own.
        if (activity == null || activity.isFinishing() || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model));
        // Zero animations on opening; the finish override does the same on close.
        activity.overridePendingTransition(0, 0);
    }

    /** json 为 RewardPopModel 的 JSON（来自网页桥）；解析失败时不弹出。 */
    public static void start(Activity activity, String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        RewardPopModel model;
        try {
            // Any Gson failure aborts silently; a parse that yields null is stopped by the check
            // in launch.
            model = new Gson().fromJson(json, RewardPopModel.class);
        } catch (Exception e) {
            return;
        }
        launch(activity, model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.round_redpacket_activity_reward_pop_v2);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        // A missing extra closes the page at once instead of showing empty text.
        if (model == null) {
            finish();
            return;
        }
        TextView rewardText = findViewById(R.id.tv_reward);
        TextView tipText = findViewById(R.id.tv_reward_tip);
        rewardText.setText(model.getRewardStr());
        // The tip shows when the model asks for it or the balance is positive; for example,
        // yuanBao 0 with the flag off hides it, and yuanBao 5 shows it even with the flag off.
        if (model.isNeedShowRewardTip() || model.getYuanBao() > 0) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("元宝余额：" + model.getYuanBao());
        } else {
            tipText.setVisibility(View.GONE);
        }
        findViewById(R.id.root).setOnClickListener(v -> finish());
        // Auto-close runs on the main looper; a tap before then finishes earlier.
        handler.postDelayed(this::finish, AUTO_CLOSE_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Cancels the delayed finish so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Overriding finish keeps the transition off for both the tap and the timeout paths.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
