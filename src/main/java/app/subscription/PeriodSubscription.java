/*
 * Holds a subscription period read from JSON by Gson, with its unit name, length, interval and a
 * nested Option of amount, type and count, and turns the unit into a Chinese display label.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

public class PeriodSubscription {

    @SerializedName("periodtype")
    public String periodType;
    @SerializedName("period")
    public int period;
    @SerializedName("option")
    public Option option;
    @SerializedName("subscribeInterval")
    public int subscribeInterval;

    /**
     * Matches DAY, MONTH and YEAR ignoring case and maps them to 天, 月 and 年. For example, month
     * gives 月, while WEEK or null come back unchanged.
     */
    public String getPeriodLabel() {
        String label = periodType;
        if ("DAY".equalsIgnoreCase(periodType)) {
            label = "天";
        } else if ("MONTH".equalsIgnoreCase(periodType)) {
            label = "月";
        } else if ("YEAR".equalsIgnoreCase(periodType)) {
            label = "年";
        }
        return label;
    }

    public static void placeholder(boolean flag) {
    }

    public static int getFixedCode() {
        return 1451551276;
    }

    public static String getTag() {
        return "eixx";
    }

    public class Option {

        @SerializedName("amount")
        public double amount;
        @SerializedName("type")
        public int type;
        @SerializedName("count")
        public int count;

        public static boolean isValid(boolean flag, String message, float offset, int fallback) {
            return true;
        }

        public static int getCode(float alpha, boolean flag, int baseAlpha, boolean gate) {
            return -136306853;
        }

        public static double getRate() {
            return 0.5498428037030176;
        }
    }
}
