/*
 * A BaseResponse subtype whose QfqCoinChangeModel holds a single coin count. jsonObjToJavaBean
 * returns null for every input, and the class has no setter for model. Nothing in this class
 * assigns model, so getModel returns its default null.
 */
package app.ads.model.qfq;

import java.io.Serializable;

import org.json.JSONObject;

import app.ad.model.BaseResponse;

public class CoinChangeResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * An inner class, so each instance must be created through an enclosing CoinChangeResponse.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            // Stores the count as given, with no range check, so zero or negative values are kept
            // unchanged.
            this.coin = coin;
            fixedFloat(false);
        }

        public static void noOp(double d, long j, boolean z, double d2) {
        }

        public static boolean alwaysFalse(long j) {
            return false;
        }

        public static boolean alwaysTrue(double d, float f, float f2, double d2) {
            return true;
        }

        public static float fixedFloat(boolean z) {
            return 0.57775694f;
        }
    }

    public static float fixedFloat(boolean z, int i, boolean z2, boolean z3) {
        return 0.91522914f;
    }

    public static void noOp(boolean z, String str, double d, boolean z2) {
    }

    public static int fixedIntFromDouble(int i, double d, long j, boolean z) {
        return 827513327;
    }

    public static double fixedDoubleValue() {
        return 0.1049113142669773d;
    }

    public static String emptyStringFromLongs(long j, long j2, double d) {
        return "";
    }
}
