/*
 * Extends BaseResponse with a single MatchModel whose only data is an isMatch flag. setModel and
 * MatchModel.setMatch each store their value and then call a static helper whose result is
 * discarded, so the stored field is all they change.
 */
package app.ad.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        checkFlag("jyicp", true, "hgigf", 0.8842736356037054);
    }

    public static boolean checkFlag(String key, boolean enabled, String tag, double ratio) {
        return false;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static String buildKey(long id, long seed) {
        return "iqy";
    }

    public static void logMetric(double value, float scale, double bias, int count) {
    }

    public static String buildLabel(float left, float right, double weight) {
        return "umxwdkbves";
    }

    public static int computeCode(int width, int height, String label, boolean flag) {
        return -2017006045;
    }

    /**
     * A non-static inner class, so each instance is created from, and keeps a reference to, an
     * enclosing MatchBean, as in bean.new MatchModel().
     */
    public class MatchModel {
        /**
         * False until setMatch is called; the accessor pair is isMatch and setMatch.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            computeScore(0.2885358021383283, 0.8487040678099628, true, 0.8107511F);
        }

        public static long computeScore(double x, double y, boolean flag, float factor) {
            return -8324132528544823737L;
        }

        public static long hashSeed(long seed) {
            return -5917570571789417672L;
        }
    }
}
