/*
 * Singleton facade that forwards registration, lookup and posting to greenrobot's default bus.
 */
package eventbus;

/**
 * 应用内事件总线：委托给 greenrobot EventBus 的默认实例，订阅方法用 org.greenrobot.eventbus.Subscribe 标注。
 * getDefault() 与 getInstance() 是同一个总线。
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    protected EventBus() {
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches greenrobot's default bus on each call instead of storing it, so this wrapper and
     * direct greenrobot users share one bus.
     */
    private org.greenrobot.eventbus.EventBus bus() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public void register(Object subscriber) {
        bus().register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return bus().isRegistered(subscriber);
    }

    public void post(Object event) {
        bus().post(event);
    }

    /**
     * The event stays stored in greenrobot's bus and is also delivered to subscribers registered
     * later whose method asks for sticky events.
     */
    public void postSticky(Object event) {
        bus().postSticky(event);
    }
}
