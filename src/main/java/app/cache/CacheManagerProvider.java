package app.cache;

import app.preload.AdManager2;

/**
 * The ad loading indicator provider under the name the waterfall uses.
 */
public class CacheManagerProvider extends AdManager2 {
}
