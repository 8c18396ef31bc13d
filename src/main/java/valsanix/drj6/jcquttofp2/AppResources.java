/*
 * Aliases for one layout and five view ids from R, grouped like R so call sites read
 * AppResources.id.tv_info. Each value is read from R, so if a resource is renamed or removed, this
 * class stops compiling.
 */
package valsanix.drj6.jcquttofp2;

import com.drama.heartwarming.R;

/**
 * The resources this package's pages use, as in R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class id {
        public static final int ad_container = R.id.ad_container;
        public static final int tv_action = R.id.tv_action;
        public static final int tv_feedback = R.id.tv_feedback;
        public static final int tv_info = R.id.tv_info;
        public static final int tv_tips = R.id.tv_tips;
    }

    public static final class layout {
        public static final int qfq_activity_risk = R.layout.qfq_activity_risk;
    }
}
