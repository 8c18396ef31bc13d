/*
 * Aliases the view ids the reward module's pages use to their R values: a close icon, seven day
 * rows, two feed containers and money, unit and countdown texts.
 */
package com.sdk.module;

import com.drama.heartwarming.R;

/**
 * The resource ids the reward module's pages look up, as in R.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * ll_day1 to ll_day7 are seven separate ids, one per day row, so code that walks the days has
     * to list each one.
     */
    public static final class id {
        public static final int iv_close = R.id.iv_close;
        public static final int ll_day1 = R.id.ll_day1;
        public static final int ll_day2 = R.id.ll_day2;
        public static final int ll_day3 = R.id.ll_day3;
        public static final int ll_day4 = R.id.ll_day4;
        public static final int ll_day5 = R.id.ll_day5;
        public static final int ll_day6 = R.id.ll_day6;
        public static final int ll_day7 = R.id.ll_day7;
        public static final int qfq_feed = R.id.qfq_feed;
        public static final int qfq_native_feed = R.id.qfq_native_feed;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_unit = R.id.tv_unit;
        public static final int tv_countdown = R.id.tv_countdown;
    }
}
