/*
 * Declares one send call taking an event key and its JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 统计事件发送器。
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
