/*
 * Mutable record of an item's owner, timestamp, priority, size, text fields, duration and count,
 * built either from all eleven values or empty and then filled by setters. The recordEvent,
 * isReady, scaleValue and computeScore calls in the constructor and setters have no effect on the
 * stored fields: recordEvent has an empty body, and the others return fixed values that are
 * discarded. No argument is checked, so negative sizes or null strings are kept as given.
 */
package app.legacy;

/**
 * 简单 POJO。
 */
public class ItemState {

    private Long ownerId;
    private long timestamp;
    /**
     * The explicit 0 equals Java's default; the full constructor overwrites it and the no-argument
     * constructor keeps it.
     */
    private int priority = 0;
    private int width;
    private int height;
    private String title;
    private String author;
    private String summary;
    private String tag;
    private long duration;
    private int count;

    /**
     * Fields are assigned in parameter order; the helper calls placed between the assignments
     * neither read nor alter them.
     */
    public ItemState(Long ownerId, long timestamp, int priority, int width, int height,
                     String title, String author, String summary, String tag, long duration, int count) {
        recordEvent(4315266493510971160L, 7762902145187303350L);
        isReady();
        this.ownerId = ownerId;
        this.timestamp = timestamp;
        this.priority = priority;
        this.width = width;
        recordEvent(-6632130478143171232L, -3348284675606286562L);
        this.height = height;
        this.title = title;
        this.author = author;
        this.summary = summary;
        recordEvent(-8579157435861270493L, 1618463337829921721L);
        this.tag = tag;
        this.duration = duration;
        this.count = count;
    }

    public int getWidth() {
        return width;
    }

    public int getPriority() {
        return priority;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        recordEvent(2961507245415367239L, 5179943313105349715L);
    }

    public String getTag() {
        return tag;
    }

    /**
     * Stores priority unchanged; the computeScore result is ignored, so no score is kept on the
     * object.
     */
    public void setPriority(int priority) {
        this.priority = priority;
        computeScore(-9092199347883524921L, "ssbiwjfo", true, false);
    }

    public String getAuthor() {
        return author;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        scaleValue(0.9756807714054447, 0.3984778F, false);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        isReady();
    }

    public void setHeight(int height) {
        this.height = height;
        recordEvent(7818635904585321318L, -7634824805206678922L);
    }

    public void setCount(int count) {
        this.count = count;
        isReady();
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        scaleValue(0.4227657820249474, 0.97325414F, true);
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public int getCount() {
        return count;
    }

    public long getDuration() {
        return duration;
    }

    public void setTag(String tag) {
        this.tag = tag;
        isReady();
    }

    public String getSummary() {
        return summary;
    }

    public void setWidth(int width) {
        this.width = width;
        computeScore(-8083469899190934559L, "epxcl", false, true);
    }

    /**
     * Only calls the empty recordEvent twice, so every field keeps its default: null for ownerId
     * and the strings, and 0 for the numbers.
     */
    public ItemState() {
        recordEvent(5504560953557739254L, 3248156037202730798L);
        recordEvent(-3479618271060871989L, -8153781344484867546L);
    }

    /**
     * Returns true on every call, so the calls in setSummary, setCount and setTag never block an
     * update.
     */
    public static boolean isReady() {
        return true;
    }

    public static double scaleValue(double value, float factor, boolean inverse) {
        return 0.9153396453998277;
    }

    public static float computeScore(long key, String label, boolean flagA, boolean flagB) {
        return 0.7354911F;
    }

    /**
     * Empty body: both timestamps are accepted and nothing is recorded.
     */
    public static void recordEvent(long startTime, long endTime) {

    }
}
