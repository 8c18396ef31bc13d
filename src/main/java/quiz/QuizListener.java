package quiz;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * 答题模式的 Draw 视频回调：在 Draw 回调之外多一个翻页回调 onPageChanged(position, from)，
 * 由 onDPPageChange 转发（from 为 "draw"）。
 */
public abstract class QuizListener extends IDPDrawListener {

    @Override
    public void onDPPageChange(int position) {
        super.onDPPageChange(position);
        onPageChanged(position, "draw");
    }

    public void onPageChanged(int position, String from) {
    }
}
