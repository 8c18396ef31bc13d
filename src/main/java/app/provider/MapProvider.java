/*
 * Creates a Map per cache name; HashMapProvider ignores the name.
 */
package app.provider;

import java.util.Map;

/**
 * Map创建提供者接口。
 */
public interface MapProvider {
    Map createMap(String cacheName);
}
