/*
 * Declares three reportEvent overloads, each adding one string to the previous: a leading page,
 * then a trailing label.
 */
package vch.qqf.common.loader;

/**
 * 事件上报器。
 */
public interface QfqReportEventLoader {

    void reportEvent(String event, String eventValue, String adType, String cpc);

    void reportEvent(String page, String event, String eventValue, String adType, String cpc);

    void reportEvent(String page, String event, String eventValue, String adType, String cpc, String label);
}
