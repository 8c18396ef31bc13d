/*
 * Base handler whose onEvent does nothing unless a subclass overrides it.
 */
package app.listener;

/**
 * 事件处理器基类。
 */
public abstract class AbstractHandler {
    public void onEvent() {}
}
