// Stand-in for the content SDK com.bytedance.sdk.dp (not served): drama page callbacks (all empty by default).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {

    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPClose() {
    }

    /** 默认不拦截：剧集直接可看。 */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    /** 详情组件内切换到另一部剧，extra 中 "drama_id" 为新剧 id。 */
    public void onDramaSwitch(Map<String, Object> extra) {
    }

    /**
     * 锁定的剧集：由 App 展示自己的解锁方式，解锁后调用 callback.onDramaRewardArrived()；默认不放行。
     */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }
}
