/*
 * Stand-in for the app's H5 pages (its web server is not available here): small HTML pages the
 * app's web screens load from BackendStandIn. A page shows its title and the user's balance from
 * the stand-in's account and carries the script a page runs against the app's JavaScript
 * interfaces ("DRQFQ" and the nameless one the code adds); the app answers through
 * QFQ.onVideoAdClose, openSpeedupRoundRedpacketResult and loadAdvertViewInPosOnBack.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class WebEndpoints {

    private WebEndpoints() {
    }

    /**
     * h5/page?title=...: one page; the title defaults to "活动".
     */
    static Map<String, Object> page(BackendStandIn.State s, Map<String, Object> params) {
        String title = escape(BackendStandIn.State.str(params, "title"));
        if (title.isEmpty()) {
            title = "活动";
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<title>" + title + "</title></head>\n<body>\n"
                + "<h1>" + title + "</h1>\n"
                + "<p>用户 <span id=\"uid\">" + escape(s.userId) + "</span>，金币 <span id=\"coin\">"
                + s.coin + "</span></p>\n"
                + "<button id=\"reward\" onclick=\"DRQFQ.showRewardVideo('h5_reward', '')\">看视频领金币</button>\n"
                + "<p id=\"result\"></p>\n"
                + "<script>\n"
                + "window.QFQ = {onVideoAdClose: function (packetId, ok) {\n"
                + "  document.getElementById('result').textContent = ok ? '奖励已发放' : '未完成';\n"
                + "}};\n"
                + "function openSpeedupRoundRedpacketResult(correct, doubled) {\n"
                + "  document.getElementById('result').textContent = correct ? '答对了' : '答错了';\n"
                + "}\n"
                + "function loadAdvertViewInPosOnBack(ad) {}\n"
                + "function onBack() { if (window.DRQFQ && DRQFQ.reloadPage) DRQFQ.reloadPage(); }\n"
                + "</script>\n"
                + "</body></html>\n";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(BackendStandIn.HTML_PAGE, html);
        return answer;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
