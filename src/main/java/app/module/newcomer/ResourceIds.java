/*
 * Alias constants for view ids and layouts are copied field by field from R under the same names.
 * They are grouped into id and layout classes as in R, so every value is identical to R's.
 */
package app.module.newcomer;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class ResourceIds {

    /**
     * Private constructor, so only the static fields are read.
     */
    private ResourceIds() {
    }

    /**
     * View ids. The same id can appear in several layouts, and findViewById returns the first
     * match in the view tree it searches.
     */
    public static final class id {
        public static final int btn_action = R.id.btn_action;
        public static final int iv_anim_bg = R.id.iv_anim_bg;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_countdown_video = R.id.iv_countdown_video;
        public static final int ll_countdown = R.id.ll_countdown;
        public static final int progress_bar = R.id.progress_bar;
        public static final int qfq_feed = R.id.qfq_feed;
        public static final int qfq_native_feed = R.id.qfq_native_feed;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_unit = R.id.tv_unit;
    }

    /**
     * Layout ids, for inflating with LayoutInflater, setContentView or a dialog's content view.
     */
    public static final class layout {
        public static final int pub_newcomer_4_activity_video_reward_temp = R.layout.pub_newcomer_4_activity_video_reward_temp;
        public static final int pub_newcomer_4_dialog_newcomer_reward = R.layout.pub_newcomer_4_dialog_newcomer_reward;
        public static final int pub_newcomer_4_dialog_newcomer_reward_result = R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
        public static final int pub_newcomer_4_dialog_newcomer_reward_v1 = R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        public static final int pub_newcomer_4_dialog_np_yb_reward_temp = R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }
}
