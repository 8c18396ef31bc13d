/*
 * Gson model of one voucher entry: coin, remaining and locked amounts, an extra flag object, a
 * draw-type support object and display text. The two supports methods read the support object with
 * a null check, so a voucher without "drawtypesupport" reports neither draw type.
 */
package app.wallet;

import com.google.gson.annotations.SerializedName;

public class Voucher {

    @SerializedName("coin")
    public int coin;

    /**
     * The JSON key "remain" fills remaining. Renaming the field is harmless, but changing the
     * annotation breaks parsing.
     */
    @SerializedName("remain")
    public int remaining;

    @SerializedName("locked")
    public int locked;

    @SerializedName("additional")
    public VoucherExtra additional;

    @SerializedName("drawtypesupport")
    public DrawTypeSupport drawTypeSupport;



    @SerializedName("text")
    public String text;

    public boolean supportsAlipayDraw() {
        // Returns false when "drawtypesupport" is missing or null. Otherwise it returns the
        // boolean read from its "zhifubao" key.
        return drawTypeSupport != null && drawTypeSupport.alipaySupported;
    }

    public boolean supportsWeixinDraw() {
        // Follows the same null rule as supportsAlipayDraw, but reads the "weixin" key.
        return drawTypeSupport != null && drawTypeSupport.weixinSupported;
    }

    public static void recordDraw(boolean success, long amount, double limit) {}

    public static long computeExpiry() {
        return 126587274836770421L;
    }

    public static void trackUsage(float usage, int count, float limit) {}

    public static int computeDigest(long timestamp, int seed, long nonce) {
        return -1555228093;
    }

    public static int generateNonce() {
        return -1384490453;
    }

    public class VoucherExtra{
        /**
         * Stays 0 when "flag" is absent from the JSON.
         */
        @SerializedName("flag")
        public int flag;

        public static float computeDiscount(long amount, double minimum, long limit, String id) {
            return 0.6359865F;
        }

        public static long computeValidUntil(boolean applicable, long amount, long seed, String id) {
            return 7631069639152372220L;
        }

    }


    public class DrawTypeSupport {
        @SerializedName("weixin")
        public boolean weixinSupported;

        /**
         * The JSON key "zhifubao" fills alipaySupported, which supportsAlipayDraw reads.
         */
        @SerializedName("zhifubao")
        public boolean alipaySupported;

        public static String getCurrencyCode() {
            return "vndc";
        }

        public static boolean isRestricted() {
            return false;
        }

        public static void applyDrawRule(long seed, String tag, boolean enabled, int amount) {}

        public static float scaleFee(float load) {
            return 0.3601004F;
        }

        public static void recordCurrency(long seed, String tag) {}
    }
}
