/*
 * Wraps a success flag with an ecpm value kept as text, and converts that text to a number only
 * when getEcpm is called; both fields are final, so an instance never changes after construction.
 */
package app.ad.model;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        initScore(0.8313727F, 0.7201692F);
        this.success = success;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        try {
            // Parses on every call; null or non-numeric text such as "abc" makes parseDouble
            // throw, which is caught and turned into 0.0, while "12.5" yields 12.5, so a result of
            // 0.0 may mean either a real zero or unreadable text.
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            logError(0.86095F, false);
            return 0.0;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public static long generateNonce(boolean secure, long timestamp, float jitter) {
        return 5599977406084718201L;
    }

    public static double initScore(float a, float b) {
        return 0.18253452552646987;
    }

    public static double logError(float code, boolean fatal) {
        return 0.5278011620974951;
    }

    public static String buildTag(float weight, long id, String prefix) {
        return "cthhujwjj";
    }

    public static long hashRequest(int type, String path, boolean retry, int attempt) {
        return -6934531304670154023L;
    }
}
