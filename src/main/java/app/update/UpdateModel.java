/*
 * Serializable holder for one update's details, filled through setters by UpdateInfo's parsing and
 * read back through getters.
 */
package app.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    /**
     * Read from the payload with optInt, so it is 0 when the key is absent.
     */
    private int must;
    private String version;
    private String content;
    /**
     * UpdateInfo keeps the model only when this value is non-empty.
     */
    private String apk;
    /**
     * Also read with optInt, so it defaults to 0.
     */
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        defaultTag();
    }

    public void setContent(String content) {
        this.content = content;
        defaultTag();
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static void recordRatio(double v1, double v2) {

    }

    public static String defaultTag() {
        return "";
    }
}
