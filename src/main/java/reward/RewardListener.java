/*
 * Bridges the ad event callback to the mission list: it keeps the row and mission it was made for
 * and forwards the ad's outcome together with them.
 */
package reward;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.drama.mission.DramaMissionAdapter;
import callback.AdCallbacks;
import model.DailyMission;

/**
 * 每日任务"看视频"奖励广告的结果：把是否看完（success）与广告标签交给任务列表的
 * {@link DramaMissionAdapter#dispatchVideoResult}。
 */
public class RewardListener implements AdCallbacks.AdEventListener {
    private final DramaMissionAdapter adapter;
    private final BaseViewHolder holder;
    private final DailyMission mission;

    public RewardListener(DramaMissionAdapter adapter, BaseViewHolder holder, DailyMission mission) {
        this.adapter = adapter;
        this.holder = holder;
        this.mission = mission;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        // The extra string goes through unchanged as the ad tag.
        adapter.dispatchVideoResult(holder, mission, success, extra);
    }
}
