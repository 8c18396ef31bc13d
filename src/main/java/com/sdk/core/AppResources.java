/*
 * Mirrors R for the drawables, view ids, layout and string that code in this package reads, with
 * one nested class per R resource type. Each field copies the R field of the same name, so
 * renaming a resource in R means renaming it here too.
 */
package com.sdk.core;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Drawable aliases; each value is taken straight from R.drawable, so the icons resolve exactly
     * as R would resolve them.
     */
    public static final class drawable {
        public static final int user_coin_agreement = R.drawable.user_coin_agreement;
        public static final int user_coin_feedback = R.drawable.user_coin_feedback;
        public static final int user_coin_person = R.drawable.user_coin_person;
        public static final int user_coin_privacy = R.drawable.user_coin_privacy;
        public static final int user_coin_version = R.drawable.user_coin_version;
        public static final int user_coin_withdraw = R.drawable.user_coin_withdraw;
        public static final int user_permission = R.drawable.user_permission;
    }

    /**
     * View ids looked up inside the layout aliased below; an id missing from the inflated layout
     * makes findViewById return null.
     */
    public static final class id {
        public static final int btn_wx_login = R.id.btn_wx_login;
        public static final int cb_privacy = R.id.cb_privacy;
        public static final int iv_splash_top = R.id.iv_splash_top;
        public static final int ll_progress_container = R.id.ll_progress_container;
        public static final int pb_splash = R.id.pb_splash;
        public static final int splash_container = R.id.splash_container;
        public static final int tv_app_name = R.id.tv_app_name;
        public static final int tv_status = R.id.tv_status;
        public static final int tv_user = R.id.tv_user;
    }

    public static final class layout {
        public static final int activity_qfq_splash = R.layout.activity_qfq_splash;
    }

    /**
     * A single string alias; it is a resource id, so it must be turned into text with getString
     * before display.
     */
    public static final class string {
        public static final int qfq_logout = R.string.qfq_logout;
    }
}
