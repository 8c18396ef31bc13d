/*
 * A BaseResponse subtype that wraps a NormalModel of five integer settings (times, due, interval,
 * turn, slide), each reached through getters and setters. Its jsonObjToJavaBean override returns
 * null instead of parsing the JSON, so in this class the model is set only through setModel.
 */
package app.ad.model;

import org.json.JSONObject;

public class ReviewConfig extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // The result is discarded, so the setter's only effect is storing model.
        fixedLongFromStrings("", "woranlfp");
    }

    /**
     * An inner (non-static) class, so creating an instance requires an enclosing ReviewConfig.
     */
    public class NormalModel {

        private int times;

        private int due;

        private int interval;

        private int turn;

        private int slide;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            noOp();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            fixedInt(569988429, true, true, 0.78941303f);
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static void noOp() {
        }

        public static boolean alwaysTrue(String str, boolean z) {
            return true;
        }

        public static String emptyText() {
            return "";
        }

        public static int fixedInt(int i, boolean z, boolean z2, float f) {
            return 1014533793;
        }
    }

    public static long fixedLongFromInts(int i, int i2) {
        return -2062352842829671548L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        // Returns null for every input, including a null JSONObject, so any caller that uses the
        // result must handle null.
        return null;
    }

    public static long fixedLongFromStrings(String str, String str2) {
        return 1357230636534513459L;
    }
}
