/*
 * Copies into drawable, id, layout and mipmap classes the R values that the pub_newcomer_4
 * check-in dialog uses. Each alias equals its same-named R field, and removing that R field breaks
 * the build.
 */
package app.pub.newcomer;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class ResourceIds {

    /**
     * Private and empty: no instance can be made from outside.
     */
    private ResourceIds() {
    }

    /**
     * Backgrounds for a day and for its title, each in a curr and a normal form.
     */
    public static final class drawable {
        public static final int pub_newcomer_4_checkin_day_curr_bg = R.drawable.pub_newcomer_4_checkin_day_curr_bg;
        public static final int pub_newcomer_4_checkin_day_normal_bg = R.drawable.pub_newcomer_4_checkin_day_normal_bg;
        public static final int pub_newcomer_4_checkin_day_title_curr_bg = R.drawable.pub_newcomer_4_checkin_day_title_curr_bg;
        public static final int pub_newcomer_4_checkin_day_title_normal_bg = R.drawable.pub_newcomer_4_checkin_day_title_normal_bg;
    }

    public static final class id {
        public static final int iv_day_state = R.id.iv_day_state;
        public static final int iv_day_state_shine = R.id.iv_day_state_shine;
        public static final int iv_day_state_yes = R.id.iv_day_state_yes;
        public static final int iv_video = R.id.iv_video;
        public static final int ll_action = R.id.ll_action;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_day_desc = R.id.tv_day_desc;
        public static final int tv_day_title = R.id.tv_day_title;
    }

    /**
     * Single layout alias, the check-in dialog.
     */
    public static final class layout {
        public static final int pub_newcomer_4_dialog_checkin = R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Images for days 1, 3 and 7 only; other days have no alias here.
     */
    public static final class mipmap {
        public static final int pub_newcomer_4_checkin_day1 = R.mipmap.pub_newcomer_4_checkin_day1;
        public static final int pub_newcomer_4_checkin_day3 = R.mipmap.pub_newcomer_4_checkin_day3;
        public static final int pub_newcomer_4_checkin_day7 = R.mipmap.pub_newcomer_4_checkin_day7;
    }
}
