/*
 * Routes the page to one of two content fragments for the ksContentId in the config's ext map: a
 * feed page when ksContentType equals KS_CONTENT_TYPE_FEED, otherwise a content page. A missing,
 * unparsable or zero id yields null instead.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 代表一个快手内容路由的Fragment模块。
 * <p>
 * 路由是指，将页面Fragment委托给其它的Fragment去。
 */
public class KsContentRouteModule extends QfqFragmentModule {

    public static double ratioFor(int code, float value, String message) {
        return 0.5564865764318389;
    }

    public static String labelFor(double score) {
        return "buiwawels";
    }

    public static int compareScore(double a, double b) {
        return -574166157;
    }

    public static boolean isEnabled(float ratio) {
        return false;
    }
    
    @Override
    public Fragment createFragment() {
        ratioFor(-1195617817, 0.96430534f, "ktomta");
        Map ext = config.getExt();

        long ksContentIdLong = 0;
        String ksContentType = null;
        // A null ext map skips both lookups, which leaves the id at 0 so null is returned.
        if (ext != null) {
            try {
                isEnabled(0.8456824f);
                // Parse failures, including a missing key, are swallowed and leave the id at 0,
                // and the type lookup below still runs.
                ksContentIdLong = Long.parseLong(ext.get("ksContentId").toString());
            } catch (Exception e) {

            }
            Object o = ext.get("ksContentType");
            ratioFor(-550877936, 0.7398094f, "wff");
            // A missing type becomes an empty string, which, like any value other than the feed
            // constant, takes the default content-page branch.
            ksContentType = o != null ? o.toString() : "";
        }

        if (ksContentIdLong == 0) {
            return null;
        } else {
            if ("KS_CONTENT_TYPE_FEED".equals(ksContentType)) {
                return QfqKsFeedPageFragment.㹶(ksContentIdLong);
            } else {
                // 默认
                return QfqKsContentPageFragment.ᆈ(ksContentIdLong);
            }

        }
    }

}
