/*
 * Ad endpoints of the backend stand-in (the app's backend server is not available here): the
 * placement config of the ad networks, in the shape of the app's app.ad.model.AdConfig2 model
 * (platform ids per ad type, placements by code, the split between networks, eCPM report and
 * display limits). Network names in the app are hidden strings, which all read "" here, so the one
 * network entry the app can match is served under the name "".
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AdEndpoints {

    /** Ad type numbers of the app: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full screen, 7 interaction full. */
    private static final String[][] PLATFORM_CODES = {
            {"feed", "946000000"}, {"splash", "887000001"}, {"banner", "946000002"},
            {"interaction", "946000003"}, {"reward", "951000004"}, {"fullscreen", "951000005"},
            {"interactionfull", "951000007"},
    };

    private AdEndpoints() {
    }

    /** The placement config: {"model": {...}} like every answer. */
    static Map<String, Object> adConfig(BackendStandIn.State s) {
        return s.ok(new LinkedHashMap<>(s.adConfig));
    }

    /** The initial config kept in the state. */
    static Map<String, Object> initialConfig() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("switchTo", 0);
        config.put("isForceWaterfall", 1);
        config.put("adPopConfirm", 0);
        config.put("platform_str", "");
        config.put("day", 0);
        config.put("off", 0);

        Map<String, Object> platform = new LinkedHashMap<>();
        platform.put("channel", "");
        platform.put("id", "5000001");
        platform.put("appKey", "standin-app-key");
        for (String[] code : PLATFORM_CODES) {
            platform.put(code[0], code[1]);
            platform.put(code[0] + "RenderType", 1);
        }
        List<Object> platforms = new ArrayList<>();
        platforms.add(platform);
        config.put("platform", platforms);

        // Codes without a placement of their own take the network's id of their ad type when the
        // joint switch of that type is on.
        Map<String, Object> united = new LinkedHashMap<>();
        for (String type : new String[]{"feed", "splash", "banner", "interaction", "reward", "fullscreen",
                "interactionfull"}) {
            united.put(type + "Enable", 1);
        }
        config.put("top_unEnable", united);
        config.put("position", new ArrayList<>());
        return config;
    }
}
