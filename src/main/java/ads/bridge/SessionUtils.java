/*
 * cancelTimer does nothing, and the other helpers each return one fixed value, so every call gives
 * the same cost, expire time, session id or creation time for any arguments.
 */
package ads.bridge;

public final class SessionUtils {
    public static void cancelTimer(long id) {
    }

    public static double getCost(float value, double ratio, String name, double scale) {
        return 0.23612668594535546d;
    }

    public static long getExpireTime(int count, String name, boolean enabled, long id) {
        return 3615858906311117743L;
    }

    public static String getSessionId(float value, int count, long id) {
        return "drubroorau";
    }

    public static long getCreatedAt(String name) {
        return 5117062218878276488L;
    }
}
