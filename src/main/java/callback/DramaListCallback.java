/*
 * Relays a drama list result to RecommendDramaActivity.onDataReceived and passes null on error, so
 * the page handles failure and empty data along one path.
 */
package callback;

import java.lang.ref.WeakReference;

import alnoria.guide.RecommendDramaActivity;

import app.callback.ResultCallback;
import app.drama.DramaListResult;

/**
 * 推荐短剧页的列表回调：结果交给页面的 onDataReceived；失败按空结果交给它。页面只被弱引用，
 * 页面已回收时丢弃结果。
 */
public class DramaListCallback implements ResultCallback {

    /**
     * A weak reference lets the page be collected while a request is pending; once it is gone,
     * both callbacks drop the result.
     */
    private final WeakReference<RecommendDramaActivity> activityRef;

    public DramaListCallback(RecommendDramaActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(DramaListResult response) {
        RecommendDramaActivity activity = activityRef.get();
        if (activity != null) {
            activity.onDataReceived(response);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The error code and message are discarded; the page only sees null.
        RecommendDramaActivity activity = activityRef.get();
        if (activity != null) {
            activity.onDataReceived(null);
        }
    }
}
