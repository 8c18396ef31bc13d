/*
 * Nested drawable, id and layout classes copy R values under the same kind and name, one constant
 * per resource. A constant must keep the exact spelling of its R field, unusual ones included, or
 * the class stops compiling. Each value is read straight from R, so it always matches.
 */
package app.reward.core;

import com.drama.heartwarming.R;

/**
 * 奖励页面（签到、新人奖励、视频奖励、个人中心）用到的资源 id，值与 {@link R} 相同。
 */
public final class AppResources {

    /**
     * Private and empty, so no instance can be made from outside.
     */
    private AppResources() {
    }

    /**
     * The only drawable alias in this class.
     */
    public static final class drawable {
        public static final int qfq_shape_dialog_white_bg = R.drawable.qfq_shape_dialog_white_bg;
    }

    /**
     * Listed by name in alphabetical order. ll_action and tv_content also appear in other alias
     * classes, where they hold the same R value.
     */
    public static final class id {
        public static final int ad_container = R.id.ad_container;
        public static final int advertIv = R.id.advertIv;
        public static final int appNameTv = R.id.appNameTv;
        public static final int coin_iv = R.id.coin_iv;
        public static final int dailyBeanTv = R.id.dailyBeanTv;
        public static final int descTv = R.id.descTv;
        public static final int iconIv = R.id.iconIv;
        public static final int imageIv = R.id.imageIv;
        public static final int iv_anim_bg = R.id.iv_anim_bg;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_open = R.id.iv_open;
        public static final int ll_action = R.id.ll_action;
        public static final int moneyInfoPnl = R.id.moneyInfoPnl;
        public static final int moneyTv = R.id.moneyTv;
        public static final int moreIv = R.id.moreIv;
        public static final int moreTv = R.id.moreTv;
        public static final int recyclerView = R.id.recyclerView;
        public static final int taskPnl = R.id.taskPnl;
        public static final int titleTv = R.id.titleTv;
        public static final int totalBeanTv = R.id.totalBeanTv;
        public static final int tv_action = R.id.tv_action;
        public static final int tv_content = R.id.tv_content;
        public static final int welfareTitleTv = R.id.welfareTitleTv;
        public static final int withdrawBtn = R.id.withdrawBtn;
    }

    /**
     * Six layouts: video reward, check-in packet, newcomer reward, the user center fragment, and
     * its setting and task items.
     */
    public static final class layout {
        public static final int activit_video_reward = R.layout.activit_video_reward;
        public static final int activity_qfq_check_in_packet = R.layout.activity_qfq_check_in_packet;
        public static final int activity_qfq_newcomer_reward = R.layout.activity_qfq_newcomer_reward;
        public static final int fragment_main_usercenter = R.layout.fragment_main_usercenter;
        public static final int layout_usercenter_setting_item = R.layout.layout_usercenter_setting_item;
        public static final int layout_usercenter_task_item = R.layout.layout_usercenter_task_item;
    }
}
