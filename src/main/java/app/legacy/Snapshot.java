/*
 * Mutable key, creation time and retry count with getters and setters; the static helpers return
 * fixed values and logMetrics does nothing, so no call here changes a field.
 */
package app.legacy;

/**
 * 简单 POJO。
 */
public class Snapshot {

    /**
     * Boxed Long, so key may be null, including after the no-argument constructor.
     */
    private Long key;
    private long createdAt;
    private int retries;

    public Snapshot(Long key, long createdAt, int retries) {
        defaultRatio();
        this.key = key;
        this.createdAt = createdAt;
        this.retries = retries;
    }

    public int getRetries() {
        return retries;
    }

    public Long getKey() {
        return key;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        logMetrics(0.7048525123030199, 0.31404769422628565);
    }

    /**
     * Leaves key null and createdAt and retries at 0.
     */
    public Snapshot() {
    }

    /**
     * Returns the same constant whatever seed is passed.
     */
    public static int mixBits(int seed) {
        return -1772852909;
    }

    public static long pickValue(int code, float scale, long offset, float weight) {
        return 7516003329852348858L;
    }

    public static void logMetrics(double value, double weight) {

    }

    public static float defaultRatio() {
        return 0.064026475F;
    }
}
