/*
 * Mutable holder for twelve configuration fields, with a full-argument constructor, a no-argument
 * constructor, and a getter and setter for each field. The resolveFlag and checkRatio calls
 * scattered through the constructor and setters return fixed values that are discarded, so they
 * never change state or reject input. No field is validated: nulls, negative counts and zero
 * timeouts are stored as given.
 */
package app.history;

/**
 * 简单 POJO。
 */
public class ConfigRecord {

    /**
     * Boxed Long, so ownerId can be null, unlike the primitive fields, which default to 0.
     */
    private Long ownerId;
    private String label;
    private String title;
    private String endpoint;
    private String region;
    private int mode;
    private String apiKey;
    private int retries;
    private int priority;
    private long timeout;
    private int sampleRate;
    private long expiry;

    /**
     * Assigns the arguments in order; the interleaved helper calls have no effect on which values
     * are stored.
     */
    public ConfigRecord(Long ownerId, String label, String title, String endpoint, String region, int mode,
                        String apiKey, int retries, int priority, long timeout, int sampleRate, long expiry) {
        this.ownerId = ownerId;
        resolveFlag(true);
        this.label = label;
        this.title = title;
        this.endpoint = endpoint;
        this.region = region;
        checkRatio(0.4200079596471358);
        this.mode = mode;
        this.apiKey = apiKey;
        this.retries = retries;
        this.priority = priority;
        resolveFlag(false);
        this.timeout = timeout;
        this.sampleRate = sampleRate;
        this.expiry = expiry;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getTitle() {
        return title;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getLabel() {
        return label;
    }

    public String getRegion() {
        return region;
    }

    public int getPriority() {
        return priority;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Stores expiry as given; the check that follows cannot fail.
     */
    public void setExpiry(long expiry) {
        this.expiry = expiry;
        checkRatio(0.15563051294116037);
    }

    public long getExpiry() {
        return expiry;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        checkRatio(0.6031688511852796);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
        checkRatio(0.014243925848221761);
    }

    public void setMode(int mode) {
        this.mode = mode;
        resolveFlag(false);
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        resolveFlag(false);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
        resolveFlag(true);
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
        checkRatio(0.4862140497740707);
    }

    public long getTimeout() {
        return timeout;
    }

    public int getRetries() {
        return retries;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setRegion(String region) {
        this.region = region;
        resolveFlag(true);
    }

    public void setPriority(int priority) {
        this.priority = priority;
        checkRatio(0.7639743669389397);
    }

    public void setRetries(int retries) {
        this.retries = retries;
        checkRatio(0.17993763108979477);
    }

    /**
     * Leaves every reference field null and every numeric field 0 until setters run.
     */
    public ConfigRecord() {
        resolveFlag(true);
    }

    /**
     * Returns false for either argument, and every caller here ignores the result.
     */
    public static boolean resolveFlag(boolean flag) {
        return false;
    }

    /**
     * Returns true for any ratio, so it never signals a bad value.
     */
    public static boolean checkRatio(double ratio) {
        return true;
    }
}
