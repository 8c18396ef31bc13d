package app.ad.sdk;

import com.drama.heartwarming.R;

/**
 * The resources this package's pages use, as in R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class anim {
        public static final int qfq_alpha_in = R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
        public static final int qfq_bottom_anim_exit = R.anim.qfq_bottom_anim_exit;
    }
}
