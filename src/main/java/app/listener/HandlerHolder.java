/*
 * Interface with no methods that exposes one shared DefaultHandlerHolder instance as
 * DEFAULT_HANDLER.
 */
package app.listener;

import app.reward.DefaultHandlerHolder;

public interface HandlerHolder {
    /** 默认实现 */
    HandlerHolder DEFAULT_HANDLER = new DefaultHandlerHolder();
}
