/*
 * Mutable record of an owner's label, score, rank and elapsed time, with a five-argument
 * constructor, getters and setters. Its static helpers ignore their arguments and return fixed
 * values, and logStat does nothing, so the calls inside the constructor and setters leave the
 * fields unchanged.
 */
package app.history;

/**
 * 简单 POJO。
 */
public class StatsRecord {

    private Long ownerId;
    private String label;
    private int score;
    private int rank;
    private long elapsedMs;

    public StatsRecord(Long ownerId, String label, int score, int rank, long elapsedMs) {
        buildTag(0.9822711F);
        this.ownerId = ownerId;
        this.label = label;
        this.score = score;
        this.rank = rank;
        logStat(-531560057, "lflpxek", 1526123841, 0.8316635238117069);
        this.elapsedMs = elapsedMs;
    }

    public int getScore() {
        return score;
    }

    public String getLabel() {
        return label;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setLabel(String label) {
        this.label = label;
        logStat(590283968, "jbl", -1819035028, 0.7250105721236336);
    }

    public void setElapsedMs(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }

    public long getElapsedMs() {
        return elapsedMs;
    }

    /**
     * Setting score does not update rank; the computeRank result is discarded, and rank changes
     * only through setRank or the constructor.
     */
    public void setScore(int score) {
        this.score = score;
        computeRank(0.27896726F, -582418493480997402L, 0.4417203121287685, 0.4095776489888796);
    }

    public int getRank() {
        return rank;
    }

    /**
     * All fields stay at their defaults: null for ownerId and label, and 0 for score, rank and
     * elapsedMs.
     */
    public StatsRecord() {
        computeRank(0.8671092F, 5522329557375487719L, 0.762364908529672, 0.5034361966128076);
    }

    /**
     * Returns the same constant for any weight, offset, ratio and bias.
     */
    public static int computeRank(float weight, long offset, double ratio, double bias) {
        return 1856432955;
    }

    public static void logStat(int code, String text, int count, double ratio) {

    }

    public static boolean isSameWindow(long start, long end, String key) {
        return false;
    }

    public static String buildTag(float weight) {
        return "fsgqr";
    }

    public static int countMatches(String label, float weight, double ratio) {
        return -1256969371;
    }
}
