/*
 * Alias constants are grouped into layout, id, drawable and mipmap classes, each field assigned
 * directly from the R field of the same name. Callers can use these names in place of R and get
 * identical values. The private constructor keeps the class from being instantiated.
 */
package app.module.main;

import com.drama.heartwarming.R;

/**
 * 主模块页面（通知权限弹窗、通知引导）用到的资源 id，值与 {@link R} 相同。
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Layout ids, for inflating with LayoutInflater or setContentView.
     */
    public static final class layout {
        public static final int pub_main_activity_notification_guide = R.layout.pub_main_activity_notification_guide;
        public static final int pub_main_dialog_notification_permission = R.layout.pub_main_dialog_notification_permission;
        public static final int pub_main_dialog_wx_withdraw_tip = R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    /**
     * View ids, for findViewById on inflated layouts; looking one up in a layout that lacks the id
     * returns null.
     */
    public static final class id {
        public static final int notification_large_icon = R.id.notification_large_icon;
        public static final int tv_go = R.id.tv_go;
        public static final int iv_close = R.id.iv_close;
        public static final int btn_positive = R.id.btn_positive;
        public static final int btn_negative = R.id.btn_negative;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_btn = R.id.tv_btn;
        public static final int iv_positive = R.id.iv_positive;
        public static final int cbx_privacy = R.id.cbx_privacy;
        public static final int tv_privacy = R.id.tv_privacy;
        public static final int tv_protocol = R.id.tv_protocol;
        public static final int ll_privacy = R.id.ll_privacy;
    }

    /**
     * Drawable ids, settable with setBackgroundResource or setImageResource.
     */
    public static final class drawable {
        public static final int dialog_wx_withdraw_tip_4_alipay_btn_yes = R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes;
        public static final int dialog_wx_withdraw_tip_4_btn_yes = R.drawable.dialog_wx_withdraw_tip_4_btn_yes;
        public static final int dialog_wx_withdraw_tip_4_alipay_privacy_selector = R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
        public static final int dialog_wx_withdraw_tip_4_privacy_selector = R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
    }

    /**
     * Mipmap ids resolve through the same Resources calls as drawables.
     */
    public static final class mipmap {
        public static final int dialog_wx_withdraw_tip_4_ic_alipay = R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay;
        public static final int dialog_wx_withdraw_tip_4_ic_wechat = R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat;
    }
}
