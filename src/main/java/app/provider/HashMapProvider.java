package app.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 HashMap 的 MapProvider 实现。
 */
public class HashMapProvider implements MapProvider {

    /**
     * The key is ignored and each call returns a new, empty, unshared map.
     */
    @Override
    public Map createMap(String key) {
        return new HashMap();
    }

}
