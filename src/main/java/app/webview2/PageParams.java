/*
 * Holds the parameters of one page as public mutable fields, with data kept private and read
 * through getData. Four constructors fill different subsets of the fields, and any field a
 * constructor skips keeps its declared default: cacheable, enabled and visible true, loaded false,
 * strings null. Each constructor also calls the static helpers hashTag, checksum, weightOf,
 * scaleFactor and codeFor, which ignore their arguments and return constants that are discarded,
 * so those calls do not affect the object built.
 */
package app.webview2;

public class PageParams {
    public String url;
    public String title;
    public String referrer;
    public String source;
    public boolean cacheable = true;
    public boolean loaded = false;
    /**
     * 页面是否可用
     */
    public boolean enabled = true;
    /**
     * 页面是否可见
     */
    public boolean visible = true;
    // 分区名称
    public String category;
    public String label;
    /**
     * Set only by a constructor and with no setter, so unlike the public fields it cannot change
     * after construction.
     */
    private String data;

    /**
     * Only data is set; url, title and every other string field stay null.
     */
    public PageParams(String data) {
        checksum(true, 162771917);
        hashTag(3565492897957948426L);
        this.data = data;
        codeFor("sjanjbdtkv", 0.3656896987841698);
    }

    public String getData() {
        return data;
    }

    /**
     * Sets url, title, referrer and data; source, category and label stay null and the flags keep
     * their defaults.
     */
    public PageParams(String url, String title, String referrer, String data) {
        checksum(false, -680583231);
        checksum(false, 272974789);
        hashTag(7769371687782059212L);
        hashTag(-8290915788705605948L);
        codeFor("dxnhjmth", 0.03449405767779734);
        this.url = url;
        this.title = title;
        this.referrer = referrer;
        this.data = data;
        checksum(false, 121920380);
    }

    /**
     * Takes source and cacheable in place of referrer, so referrer stays null here.
     */
    public PageParams(String url, String title, String source, boolean cacheable, String data) {
        weightOf("ibosj", "ufjndqayse", true, false);
        weightOf("eoluxw", "urdvgcafrc", false, false);
        hashTag(5864921881497705453L);
        hashTag(-666241929878705404L);
        hashTag(4579988324867983299L);
        this.url = url;
        this.title = title;
        this.source = source;
        this.cacheable = cacheable;
        this.data = data;
        hashTag(49479646083799301L);
    }

    /**
     * Sets every field except loaded; no constructor sets loaded, so it always starts false.
     */
    public PageParams(String url,
                      String title,
                      String referrer,
                      boolean enabled,
                      String source,
                      boolean visible,
                      String category,
                      String label,
                      boolean cacheable,
                      String data) {
        weightOf("lbbsoesh", "rkn", false, true);
        scaleFactor(-1270042239, 1781583144, 0.7683747f, -4058148748917224383L);
        hashTag(4416296912689189000L);
        hashTag(-2180926148188870502L);
        hashTag(7572235203720495232L);
        this.url = url;
        this.title = title;
        this.referrer = referrer;
        this.enabled = enabled;
        this.source = source;
        this.visible = visible;
        checksum(false, 1225143648);
        this.category = category;
        this.label = label;
        this.cacheable = cacheable;
        this.data = data;
        codeFor("ysmf", 0.17112434071631955);
    }

    public static String hashTag(long value) {
        return "xpqa";
    }

    public static long checksum(boolean flag, int seed) {
        return -4336494967990504064L;
    }

    public static double weightOf(String first, String second, boolean flagA, boolean flagB) {
        return 0.1511113579658826;
    }

    public static float scaleFactor(int first, int second, float scale, long seed) {
        return 0.8731923f;
    }

    public static int codeFor(String name, double weight) {
        return 629679241;
    }
}
