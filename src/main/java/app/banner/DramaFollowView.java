/*
 * Shows a follow toggle for one drama. bind stores the host activity and a ConfigRecord whose
 * priority 1 means followed, draws the matching icon and wires both clicks. A click on the icon or
 * on the follow text reaches onFollowClicked, which asks DramaManager to follow or unfollow; the
 * first unfollow goes through a one-time confirmation dialog. onFollowResult then saves the new
 * priority and time to the database, sends statistics, updates the icon and posts a
 * BingeWatchEvent.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.history.ConfigRecord;

import app.util.ToastHelper;

import event.BingeWatchEvent;

import app.drama3.DramaManager;

import app.bus.AppEventBus;

import dialog.BaseDialog;

import app.store.DatabaseMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowView extends FrameLayout {

    private Activity activity;
    /**
     * Record for the shown drama, set by bind; priority 1 means followed, any other value counts
     * as not followed. It is null until bind, which the click handler checks.
     */
    private ConfigRecord followRecord;
    /**
     * Set by setSendStatistics4Detail; when true, a successful follow also sends the drama_detail
     * statistic.
     */
    private boolean binge;

    private ImageView followIcon;
    private TextView followTips;

    public DramaFollowView(Context context) {
        this(context, null);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        this(context, attr, defStyleAttr, 0);
    }

    public DramaFollowView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_drama_follow, this);
        followIcon = (ImageView) findViewById(R.id.iv_follow);
        followTips = (TextView) findViewById(R.id.tv_follow_tips);
    }

    /**
     * Uses INVISIBLE rather than GONE so the tips keep their space in the layout; called on bind
     * and after a successful follow.
     */
    private void hideTips() {
        if (followTips != null && followTips.getVisibility() == View.VISIBLE) {
            followTips.setVisibility(View.INVISIBLE);
        }
    }

    private void updateFollowIcon(boolean isFollowed) {
        followIcon.setImageResource(isFollowed ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
    }

    /**
     * The parameter shadows the binge field: here it is the wanted follow state (true to follow),
     * passed on as isFollowed, not the statistics flag.
     */
    private void requestFollowChange(final boolean binge) {
        DramaManager.getInstance().requestBingeWatch(followRecord.getLabel(), binge, isOk -> {
            onFollowResult(binge, isOk);
        });
    }

    /**
     * Only a successful result changes state; on failure a toast is shown and the record, icon and
     * database stay as they were.
     */
    private void onFollowResult(boolean isFollowed, Boolean isOk) {
        if (isOk) {
            if (isFollowed) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
                if (binge) {
                    QfqStatistics.create("drama_detail").params("drama_detail_prop", "adddrama").send();
                }
                hideTips();
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            // Priority becomes 1 or 0 and expiry takes the current time in ms before
            // insertOrReplace writes the record, so isFollowed and getFollowStatus reflect the
            // change at once.
            followRecord.setPriority(isFollowed ? 1 : 0);
            followRecord.setExpiry(System.currentTimeMillis());
            DatabaseMigrator.getInstance().getDaoSession().getConfigRecordDao().insertOrReplace(followRecord);
            QfqStatistics.create("navigation_function").params("function_desc", isFollowed ? "bingeWatching" : "cancelBingeWatching").send();
            updateFollowIcon(isFollowed);
            // Other listeners learn of the change through the bus, with the record's sample rate,
            // label and new state.
            AppEventBus.getDefault().post(new BingeWatchEvent(followRecord.getSampleRate(), followRecord.getLabel(), isFollowed));
        } else {
            ToastHelper.showToast("操作失败");
        }
    }

    private void showCancelFollowDialog() {
        // A missing key reads as 0, so the dialog shows until onInit has stored 1.
        final int isShowed = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (isShowed == 1) {
            requestFollowChange(false);
        } else {
            final BaseDialog dialog = new BaseDialog(activity) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onInit() {
                    // The close button only dismisses; the unfollow request is sent from
                    // onNegativeClick.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
                        dismiss();
                    });
                    // Setting the flag here means later unfollows in this MMKV store skip the
                    // dialog and go straight to the request.
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onNegativeClick() {
                    requestFollowChange(false);
                }
            };
            // Not cancelable, so the user must use the dialog's own controls to leave it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void onFollowClicked() {
        if (followRecord == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // Priority 1 means followed, so this click unfollows; any other value follows.
        if (followRecord.getPriority() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollowChange(true);
        }
    }

    private void onIconClicked(View v) {
        // Forwards to the follow text so both paths share the one handler set through
        // QfqFunctionUtil.setClickEvent in bind.
        findViewById(R.id.tv_follow).performClick();
    }

    public int getFollowStatus() {
        // Returns 0 before bind.
        return followRecord == null ? 0 : followRecord.getPriority();
    }

    public void setSendStatistics4Detail(boolean binge) {
        this.binge = binge;
    }

    public boolean isFollowed() {
        return followRecord != null && followRecord.getPriority() == 1;
    }

    /**
     * Must run before clicks do anything, and followRecord must be non-null because its priority
     * is read at once. Calling it again replaces the record and registers both listeners anew.
     */
    public void bind(Activity activity, ConfigRecord followRecord) {
        this.activity = activity;
        this.followRecord = followRecord;
        hideTips();
        updateFollowIcon(this.followRecord.getPriority() == 1);
        followIcon.setOnClickListener(v -> onIconClicked(v));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow),
                () -> onFollowClicked());
    }

    public void showTips() {
        if (followTips != null && followTips.getVisibility() != VISIBLE) {
            followTips.setVisibility(VISIBLE);
        }
    }
}
