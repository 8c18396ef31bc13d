/*
 * Binds the daily mission list, which uses a single view type 0, and handles each row's action
 * button. convert picks a binder by DailyMission.type. Types 24 and 25 label the button by status
 * and send unfinished missions to the home tab; any other type labels by progress alone and shows
 * a rewarded ad when unfinished. A finished claim goes through requestMissionComplete, and an
 * earned ad result reaches requestVideoAward through dispatchVideoResult. On success both requests
 * open DailyMissionActivity with the coin amount, then raise the mission's progress, set status 2
 * and rebind the row.
 */
package app.drama.mission;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import org.json.JSONObject;

import app.reward2.AdDialogBuilder;

import app.annotation.NonNullAnnotation;

import item.MultiItem;

import model.DailyMission;

import reward.RewardListener;

import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;
import app.config3.ServiceLocator;

import app.util.NetworkRequestBuilder;
import util.ToastUtil;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaMissionAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public DramaMissionAdapter() {
        // Only view type 0 has a layout, and convert binds nothing for other types.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, MultiItem item) {
        if (holder.getItemViewType() == 0) {
            DailyMission data = (DailyMission) item;
            // Types 24 and 25 share the same label and click rules; every other value falls
            // through to the ad-driven default row.
            if (data.type == 24) {
                bindClaimItem(holder, data);
            } else if (data.type == 25) {
                bindVideoItem(holder, data);
            } else {
                bindDefaultItem(holder, data);
            }
        }
    }

    private void bindClaimItem(BaseViewHolder holder, DailyMission m) {
        // Computed at bind time and captured by the click lambda, so it stays fixed until the row
        // is rebound, for example by notifyItemChanged after a reward.
        boolean mIsFinish = m.progress >= m.target;

        TextView btn = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Status 0 means not yet claimed. With status 0, progress 3 and target 5 the button reads
        // 去完成; with progress 5 it reads 领取. Any non-zero status reads 已领取, whatever the progress.
        btn.setText(m.status == 0 ? (mIsFinish ? "领取" : "去完成") : "已领取");
        btn.setBackgroundResource(m.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);

        bindCommon(holder, m, () -> onClaimClicked(m, mIsFinish, holder));
    }

    private void onClaimClicked(DailyMission m, boolean mIsFinish, BaseViewHolder holder) {
        // Order matters. A claimed mission only toasts. An unclaimed, unfinished one switches the
        // bottom tab by posting goto_drama_home to BottomTabManager. Only an unclaimed, finished
        // one requests completion.
        if (m.status != 0) {
            ToastUtil.showToast("今日已领完,请明日再来");
        } else if (m.status == 0 && !mIsFinish) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(holder, m);
        }
    }

    private void bindVideoItem(BaseViewHolder holder, DailyMission m) {
        boolean mIsFinish = m.progress >= m.target;

        TextView btn = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        btn.setText(m.status == 0 ? (mIsFinish ? "领取" : "去完成") : "已领取");
        btn.setBackgroundResource(m.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);

        // Uses onTaskClicked, which applies the same three-way rule as onClaimClicked.
        bindCommon(holder, m, () -> onTaskClicked(m, mIsFinish, holder));
    }

    private void bindDefaultItem(BaseViewHolder holder, DailyMission m) {
        boolean mIsFinish = m.progress >= m.target;

        TextView btn = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Unlike the other two binders, status is ignored here: progress reaching target alone
        // shows 已领取. With target 1, one successful video award moves progress from 0 to 1, and the
        // rebound row reads 已领取.
        btn.setText(mIsFinish ? "已领取" : "领取");
        btn.setBackgroundResource(mIsFinish ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);

        bindCommon(holder, m, () -> onVideoRewardClicked(mIsFinish, holder, m));
    }

    private void onTaskClicked(DailyMission m, boolean mIsFinish, BaseViewHolder holder) {
        if (m.status != 0) {
            ToastUtil.showToast("今日已领完,请明日再来");
        } else if (m.status == 0 && !mIsFinish) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(holder, m);
        }
    }

    private void onVideoRewardClicked(boolean mIsFinish, BaseViewHolder holder, DailyMission m) {
        // A finished mission only toasts; otherwise a rewarded ad is shown.
        if (mIsFinish) {
            ToastUtil.showToast("今日已领完,请明日再来");
        } else {
            // Casts the adapter's context to Activity, so the list must live in an Activity or the
            // cast throws ClassCastException. The RewardListener is given this adapter, the holder
            // and the mission.
            ServiceLocator.getAdLoader().onAdShow2(
                    new AdDialogBuilder((Activity) getContext())
                            .setLabel("drama_daymision_reward")
                    , new RewardListener(this, holder, m));
        }
    }

    private void bindCommon(BaseViewHolder holder, DailyMission m, Runnable listener) {
        // The click listener is set again on every bind, so it always captures the current mission
        // and holder rather than a recycled row's.
        holder.setImageResource(cn.braretro.content.R.id.iv_image, m.imageRes);
        holder.setText(cn.widget.sdk.R.id.tv_title, m.title);
        holder.setText(R.id.tv_info, m.info);
        holder.setText(R.id.tv_coin, m.coin);
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), listener);
    }

    /**
     * 请求完成任务
     */
    private void requestMissionComplete(BaseViewHolder holder, DailyMission m) {
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "application/mission-complte")
                .addParam("missionId", m.missionId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Only result true grants the reward; the coin amount is 0 when the
                        // response has no coin field.
                        if (jsonObject != null && jsonObject.optBoolean("result")) {
                            int coin = jsonObject.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(
                                    new Intent(holder.itemView.getContext(), DailyMissionActivity.class)
                                            .putExtra("rewardCoin", coin)
                            );
                            // Updating the mission locally keeps the row in line with the server
                            // without reloading the list. notifyItemChanged re-runs convert, which
                            // recomputes the label and the captured finished flag.
                            m.progress++;
                            m.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, JSONObject jsonObject) {
                        // Failures only toast the server message and leave the mission unchanged,
                        // so the user can tap again.
                        ToastUtil.showToast(s);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // This and the remaining callbacks defer to ResponseCallbackUtils.
                        ResponseCallbackUtils.onError(this, i, s);
                    }

                    @Override
                    public void onError(String s) {
                        ResponseCallbackUtils.onError(this, s);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ResponseCallbackUtils.onExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        ResponseCallbackUtils.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ResponseCallbackUtils.onResponse(this, jsonObject);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseCallbackUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return ResponseCallbackUtils.getRequestKey(this);
                    }
                });
    }

    /**
     * 请求,视频奖励
     */
    private void requestVideoAward(BaseViewHolder holder, DailyMission m) {
        // Same flow as requestMissionComplete but against the video award endpoint. The progress
        // bump on success is what turns a default row finished.
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "video/video-award")
                .addParam("missionId", m.missionId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }


                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.optBoolean("result")) {
                            int coin = jsonObject.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(
                                    new Intent(holder.itemView.getContext(), DailyMissionActivity.class)
                                            .putExtra("rewardCoin", coin)
                            );
                            m.progress++;
                            m.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, JSONObject jsonObject) {
                        ToastUtil.showToast(s);
                    }

                    @Override
                    public void onError(int i, String s) {
                        ResponseCallbackUtils.onError(this, i, s);
                    }

                    @Override
                    public void onError(String s) {
                        ResponseCallbackUtils.onError(this, s);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ResponseCallbackUtils.onExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        ResponseCallbackUtils.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ResponseCallbackUtils.onResponse(this, jsonObject);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseCallbackUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return ResponseCallbackUtils.getRequestKey(this);
                    }
                });
    }

    /**
     * 视屏奖励结果
     */
    public void dispatchVideoResult(BaseViewHolder holder, DailyMission m, boolean userEarned, String label) {
        // Public entry for an ad result: only a play where userEarned is true asks the server for
        // the award. label is not read here.
        if (userEarned) {
            requestVideoAward(holder, m);
        } else {
            // A play without a reward only shows an invalid-play toast and changes nothing.
            ToastUtil.showToast("无效播放");
        }
    }
}
