/*
 * Thin wrapper over a ConcurrentHashMap storing values by key; ConcurrentHashMap rejects null keys
 * and values, so put throws on either.
 */
package tracking.store;

import java.util.concurrent.ConcurrentHashMap;

public class ObjectCache {

    private ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    /**
     * 存放数据
     *
     * @param key 存放key
     * @param obj 存放数据
     */
    public void put(String key, Object obj) {
        if (null != values) {
            values.put(key, obj);
        }
    }
}
