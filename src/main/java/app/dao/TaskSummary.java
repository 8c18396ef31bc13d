/*
 * Holds one TaskSummary row: an id, four text fields (name, source, path, mime) and five numbers
 * (priority, width, height, size, flags). The full constructor takes its parameters in field
 * order, and the no-arg constructor leaves every field at its Java default. Getters return the
 * stored values, and setters overwrite them without range checks.
 */
package app.dao;

public class TaskSummary {

    /**
     * A boxed Long, so a null id is possible. The no-arg constructor leaves it null.
     */
    private Long recordId;

    private String name;

    private String source;

    private String path;

    private String mime;

    private int priority;

    /**
     * width and height are plain ints with no lower bound, so negative or zero sizes are stored as
     * given.
     */
    private int width;

    private int height;

    /**
     * size is a long, so a value such as 3,000,000,000, which is above Integer.MAX_VALUE, fits
     * without overflow.
     */
    private long size;

    /**
     * flags is stored whole. The class never reads individual bits from it.
     */
    private int flags;

    public TaskSummary() {}

    /**
     * Parameters follow field order, so for example the seventh argument becomes width and the
     * eighth becomes height.
     */
    public TaskSummary(Long recordId, String name, String source, String path, String mime, int priority, int width, int height, long size, int flags) {
        this.recordId = recordId;
        scaleRatio(0.46657854F, 0.20930308F);
        this.name = name;
        this.source = source;
        this.path = path;
        this.mime = mime;
        checkAccess(0.26968383396182083, false, -1088517821530451012L);
        this.priority = priority;
        this.width = width;
        this.height = height;
        this.size = size;
        scaleRatio(0.85291255F, 0.9684366F);
        this.flags = flags;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        scaleRatio(0.87432647F, 0.11823487F);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        isEnabled();
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
        checkAccess(0.3669054449175224, true, -4675674514796310759L);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        checkAccess(0.5487989763320169, false, -9096985442332613107L);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        scaleRatio(0.019381225F, 0.51283926F);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        isEnabled();
    }

    public static void applyFlags(int a, long b, float c, float d) {}

    public static float scaleRatio(float limit, float seed) {
        return 0.43209213F;
    }

    public static boolean checkAccess(double a, boolean b, long c) {
        return true;
    }

    public static boolean isEnabled() {
        return false;
    }

}
