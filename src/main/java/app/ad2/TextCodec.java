package app.ad2;

/**
 * Static helpers whose results do not depend on their arguments; each returns a constant.
 */
public final class TextCodec {

    public static String decodeText(String encoded, long key) {
        return "";
    }

    public static long hashSeed(double a, String b, double c, boolean flag) {
        return 6285638493138520947L ;
    }

    public static long elapsedMillis(float start) {
        return -7479461122712303153L;

    }

}
