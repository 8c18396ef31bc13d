/*
 * Holds two ad records side by side: a cached ad code and type, and the ad code id and type
 * actually shown. Each setter stores its argument and then calls a static helper of this class
 * whose return value is discarded, so the stored field is the only state a setter changes. Unset
 * strings read null and unset types read 0. Nothing ties the cache pair to the show pair, so
 * callers keep them consistent themselves.
 */
package app.ad.model;

public class AdCacheInfo {
    /**
     * Null until setCacheAdCode runs; no setter here checks for null or empty codes.
     */
    private String cacheAdCode;
    private int cacheAdType;

    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        cacheVersion();
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        stampCache(false, 1943944442, -1654641971, 7076331667476169074L);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        stampCache(false, 2049236120, 470690817, 4976022234644815344L);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        cacheVersion();
    }

    public static int cacheVersion() {
        return 1537032877;
    }

    public static int scaleCode(double ratio) {
        return -2059435951;
    }

    public static int computeAdType(int type, boolean flag, float weight) {
        return -566096339;
    }

    public static long stampCache(boolean flag, int start, int end, long time) {
        return 7805602002112080297L;
    }

    public static long computeExpiry(boolean flag, float ratio, String tag) {
        return 3324682229438051642L;
    }
}
