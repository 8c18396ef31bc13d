/*
 * Re-exports drawable, id, layout and mipmap resource ids from the generated R class, grouped in
 * nested classes that mirror R's own grouping. Each constant equals the R field of the same name,
 * so code using these names behaves exactly as code using R directly.
 */
package app.core.newcomer;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class drawable {
        /**
         * The _dark entry is a separate resource id from the plain one; choosing between the two
         * is left to callers.
         */
        public static final int pub_newcomer_4_reward_result_v1_btn = R.drawable.pub_newcomer_4_reward_result_v1_btn;
        public static final int pub_newcomer_4_reward_result_v1_btn_dark = R.drawable.pub_newcomer_4_reward_result_v1_btn_dark;
    }

    public static final class id {
        public static final int btn_action = R.id.btn_action;
        public static final int iv_close = R.id.iv_close;
        public static final int qfq_feed = R.id.qfq_feed;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_unit = R.id.tv_unit;
    }

    public static final class layout {
        public static final int pub_newcomer_4_dialog_checkin_result = R.layout.pub_newcomer_4_dialog_checkin_result;
        public static final int pub_newcomer_4_dialog_np_yb_reward_result = R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    public static final class mipmap {
        public static final int pub_newcomer_4_btn_shou_xia_hong_bao = R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao;
    }
}
