/*
 * Lifecycle callback contract; onUpdate carries an int, and onAttach hands over a HandlerHolder.
 */
package app.listener;

/**
 * 生命周期回调接口。
 */
public interface EventListener {
    void onOpen();
    void onClose();
    void onStart();
    void onUpdate(int value);
    void onPause();
    void onResume();
    void onStop();
    /**
     * 绑定 HandlerHolder。
     */
    void onAttach(HandlerHolder holder);
}
