/*
 * Builds one statistics event per create call, collecting parameters into a JSONObject, and hands
 * the key and parameters to the static loader on send. The loader is read once per send, so init
 * can replace it at any time.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 统计事件：create(事件名).params(键, 值)...send()，由 init 设置的加载器发送。
 * 未设置加载器时事件被丢弃。
 */
public class QfqStatistics {

    /**
     * volatile, so a loader set on one thread is seen by send on another.
     */
    private static volatile QfqStatisticsLoader loader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            // wrap converts collections, arrays and maps to JSON types. A value it cannot convert
            // becomes null, and put with null removes that name.
            params.put(name, JSONObject.wrap(value));
        } catch (JSONException ignored) {
            // 键为 null 或数值非法时忽略该参数
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(key, params);
        }
    }
}
