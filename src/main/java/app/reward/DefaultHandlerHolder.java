package app.reward;

import app.listener.HandlerHolder;

/**
 * HandlerHolder 的默认实现，不持有任何额外内容。
 */
public class DefaultHandlerHolder implements HandlerHolder {
}
