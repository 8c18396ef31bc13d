/*
 * Process-wide singleton that maps event keys to ObjectCache entries and records the current time
 * in milliseconds under a sub-key, such as a thread id. recordEvent creates the entry the first
 * time a non-empty key appears; findEntry returns null for an empty key or one never recorded.
 */
package tracking.store;

import android.text.TextUtils;

import java.util.HashMap;

public class EventTracker {
    private volatile static EventTracker tracker = new EventTracker();
    private HashMap<String, ObjectCache> cache = new HashMap<>();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return tracker;
    }

    /**
     * 记录当前时间戳
     *
     * @param key      缓存key
     * @param threadId 存放key
     */
    public void recordEvent(final String key, final String threadId) {
        ObjectCache item = findEntry(key);
        // With an empty key no entry is created, so the timestamp is dropped and nothing is
        // stored.
        if (null == item && !TextUtils.isEmpty(key)) {
            item = new ObjectCache();
            cache.put(key, item);
        }
        if (null != item) {
            item.put(threadId, System.currentTimeMillis());
        }
    }

    /**
     * 获取操作缓存
     *
     * @param key key
     * @return 缓存信息
     */
    public ObjectCache findEntry(final String key) {
        if (null == cache || TextUtils.isEmpty(key)) {
            return null;
        }
        return cache.get(key);
    }
}
