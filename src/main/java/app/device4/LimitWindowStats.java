/*
 * Sends a "limitWindow" statistics event each time a restricted dialog is shown or answered. The
 * dialog name goes in limit_win_name and the event label in limit_win_event. Calls with a null or
 * empty name send nothing.
 */
package app.device4;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制性弹窗数据采集
 */
public class LimitWindowStats {

    /**
     * 限制性弹窗数据采集
     */
    public static void reportWindowShown(String name) {

        // An empty name is skipped so no event lacks the dialog identifier.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", "Dialog展示");
        statistics.send();
    }

    /**
     * 限制性弹窗数据采集
     */
    public static void reportWindowChoice(String name, boolean isAgree) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", name);
        // Maps the boolean to one of two fixed labels, agree or disagree.
        statistics.params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }
}
