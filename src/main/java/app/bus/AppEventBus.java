/*
 * Subclass of EventBus whose private constructor blocks outside instantiation.
 */
package app.bus;

import eventbus.EventBus;

/** 与 eventbus.EventBus 同一个应用内事件总线（旧类名）。 */
public class AppEventBus extends EventBus {

    private AppEventBus() {
    }
}
