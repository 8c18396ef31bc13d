/*
 * Holds one TaskRecord row as nine plain fields with getters and setters. It offers a full
 * constructor and an empty one for building a record field by field. Setters store what they are
 * given without checks.
 */
package app.dao;

public class TaskRecord {

    /**
     * A boxed Long, so a record can exist with a null id before one is assigned.
     */
    private Long recordId;
    private String name;
    private String url;
    private String description;
    /**
     * count and version are primitives: the no-arg constructor leaves them at 0, never null.
     */
    private int count;
    private int version;
    private String label;
    private String checksum;
    private String tag;


    /**
     * The parameter order here is not the field order, because count comes before description.
     * Positional callers must follow this signature: new TaskRecord(1L, "a", "u", 5, "d", 2, ...)
     * puts 5 in count and "d" in description.
     */
    public TaskRecord(Long recordId, String name, String url, int count, String description, int version, String label, String checksum, String tag) {
        this.recordId = recordId;
        this.name = name;
        reportState(-479469764, 0.24325114F, "crllx", -6771992449625376307L);
        this.url = url;
        this.count = count;
        this.description = description;
        this.version = version;
        computeHash(0.4861351154525383, 916538225343350548L);
        this.label = label;
        this.checksum = checksum;
        this.tag = tag;
    }

    /**
     * Every field starts at its Java default: null for the strings and recordId, 0 for count and
     * version.
     */
    public TaskRecord() {
        isDirty();
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        isDirty();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        isDirty();
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters accept null for any String field, and a null simply replaces the stored value.
     */
    public void setUrl(String url) {
        this.url = url;
        computeHash(0.5765193042073734, -5396817712994728684L);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        isDirty();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        computeHash(0.2779605448231086, -5851531536443496890L);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
        isDirty();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
        computeHash(0.3693626441335117, 2119484894479920673L);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        reportState(2085419347, 0.4996299F, "jdlrglot", 7448911338387593658L);
    }

    public static int computeHash(double load, long timestamp) {
        return 1207616825;
    }

    public static boolean isDirty() {
        return false;
    }

    public static void reportState(int index, float load, String label, long seed) {}
}
