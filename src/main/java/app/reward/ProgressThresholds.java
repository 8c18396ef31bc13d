/*
 * Reports the highest of the 25, 50 and 75 percent marks passed when progress moves from one value
 * up to a new offset.
 */
package app.reward;

/**
 * 进度阈值检测工具类
 */
public class ProgressThresholds {
    public static final int NONE = 0;
    public static final int QUARTER = 25;
    public static final int HALF = 50;
    public static final int THREE_QUARTERS = 75;
    public static final int FULL = 100;

    /**
     * 检测是否跨过了进度阈值
     * @return 如果跨过了阈值，返回阈值百分比；否则返回NONE
     */
    public static int getCrossedThreshold(float currentProgress, float currentOffset) {
        // Checked highest first, so moving from 20 to 60 returns HALF, not QUARTER; FULL is never
        // returned.
        if (currentOffset >= THREE_QUARTERS && currentProgress < THREE_QUARTERS) {
            return THREE_QUARTERS;
        } else if (currentOffset >= HALF && currentProgress < HALF) {
            return HALF;
        } else if (currentOffset >= QUARTER && currentProgress < QUARTER) {
            return QUARTER;
        }
        return NONE;
    }
}
