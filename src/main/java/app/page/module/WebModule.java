/*
 * Routes eight web-page ids to one WebViewModule subclass that opens a SpeedupWebFragment for the
 * config's URL.
 */
package app.page.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.speedup.webview.SpeedupWebFragment;
import app.webview2.WebViewModule;
import router.ModuleRoute;

@ModuleRoute(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet"
        , "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard"
        , "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends WebViewModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty is true for a null or empty URL, and in that case no fragment is
        // created.
        if (TextUtils.isEmpty(config.getUrl())) {
            reportEmpty(false);
            return null;
        }
        // The whole config, not just the URL, is handed to the fragment.
        return SpeedupWebFragment.newInstance(config);
    }
    public static void reportEmpty(boolean level) {
    }
    public static float getWebScale(int delay, double freq) {
        return 0.7545023F;
    }
}
