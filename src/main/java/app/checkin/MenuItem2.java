/*
 * Plain holder for one menu entry, built through three constructors that fill more of its fields
 * in turn; the static helpers ignore their arguments and return fixed values.
 */
package app.checkin;

public class MenuItem2 {
    public String title;
    /**
     * WalletRepository matches on this to find insertion points and to skip duplicates.
     */
    public String key;
    /**
     * Drawable resource id, as passed by WalletRepository.buildMenuItems.
     */
    public int iconRes;
    public String subtitle;
    public String extra;

    /**
     * Leaves subtitle and extra null.
     */
    public MenuItem2(final String s, final String s2, final int n) {
        this.title = s;
        this.key = s2;
        this.iconRes = n;
    }

    /**
     * Leaves extra null.
     */
    public MenuItem2(final String s, final String s2, final int n, final String s3) {
        this.title = s;
        this.key = s2;
        this.iconRes = n;
        this.subtitle = s3;
    }

    public MenuItem2(final String s, final String s2, final int n, final String s3, final String extra) {
        this.title = s;
        this.key = s2;
        this.iconRes = n;
        this.subtitle = s3;
        this.extra = extra;
    }

    public static long mixLong(final float value, final float n, final String s, final long n2) {
        return 7615339136206024946L;
    }

    public static long mixLongFlag(final boolean b, final int n, final long n2, final float n3) {
        return 5899652453248720094L;
    }

    public static int scaleKey(final float value, final String s) {
        return 1398657028;
    }

    public static int hashKey(final String s, final boolean b) {
        return 215889734;
    }

    public static String encodeLabel(final String str) {
        return "upjwcqjsst";
    }
}
