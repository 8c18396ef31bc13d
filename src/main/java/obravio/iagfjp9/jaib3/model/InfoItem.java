/*
 * Simple title and description pair with an empty and a full constructor, plus getters and setters
 * for both fields.
 */
package obravio.iagfjp9.jaib3.model;

public class InfoItem {

    private String desc;

    private String title;

    /**
     * The empty constructor leaves title and desc null until the setters run, so getters may
     * return null.
     */
    public InfoItem() {
    }

    /**
     * Note the argument order, title first and then desc, which differs from the field declaration
     * order.
     */
    public InfoItem(String title, String desc) {
        logEvent(0.6451882862457617, false, 0.935508F);
        this.title = title;
        this.desc = desc;
    }

    public static double scale(double first, double second) {
        return 0.8302018765104676;
    }

    public static int logEvent(double value, boolean flag, float weight) {
        return -853088152;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logEvent(0.19734514817088578, false, 0.23002243F);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange("jdjomiryi", true, false);
    }

    public static void notifyChange(String event, boolean success, boolean urgent) {
    }

}
