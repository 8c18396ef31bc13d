/*
 * MsaSdk.init calls exactly one of these two methods when it is given a listener.
 */
package app.oaid;

/**
 * OAID 获取结果回调。
 */
public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception exc);
}
