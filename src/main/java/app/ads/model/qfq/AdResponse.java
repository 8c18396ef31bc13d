/*
 * A Serializable response envelope carrying a status code, a message, an originality style value
 * and an AdaList model. The model's adsList holds QfqActionInfo entries, each describing one item
 * by content string, integer type, width and height. Data is read from getModel to getAdsList to
 * each entry's getters. Setters only assign fields; their side helper calls return constants that
 * are ignored.
 */
package app.ads.model.qfq;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    private int status;
    private int originalityStyle;
    /**
     * Public as well as having a getter and setter, so other code can read or replace it directly
     * without going through setModel.
     */
    public AdaList model;


    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        fixedIntFromLong(89134356, -959995926482834206L, 958466090);
    }

    public void setModel(AdaList model) {
        this.model = model;
        emptyStringFromDouble(715584822, 0.16233519681423303d, "");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        fixedIntFromLong(-167200024, -7577800236784099325L, -1275560705);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static int fixedIntFromLong(int i, long j, int i2) {
        return 1843397411;
    }

    public static void noOpDouble(double d) {
    }

    public static String emptyStringFromDouble(int i, double d, String str) {
        return "";
    }

    public static double fixedDoubleFromString(String str) {
        return 0.3452663965994802d;
    }

    /**
     * An inner class, so each AdaList holds a reference to its enclosing AdResponse and is
     * serialized together with it.
     */
    public class AdaList implements Serializable {

        /**
         * Stored and returned as given, without copying, so callers share the same list. It is
         * null until setAdsList is called.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static double fixedDoubleFromLongA(long j, long j2, float f, float f2) {
            return 0.11816504550984863d;
        }

        public static double fixedDoubleNoArgs() {
            return 0.5833009071663264d;
        }

        public static double secondFixedDouble() {
            return 0.7223415142428716d;
        }

        public static boolean fixedFalseFromLongB(long j) {
            return false;
        }

        public static int fixedIntFromDoubles(double d, boolean z, double d2) {
            return 1497083759;
        }
    }


    /**
     * Like AdaList, an inner class: creating an instance needs an enclosing AdResponse, and
     * serializing one also writes that enclosing object.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int type;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            noOp(true);
        }

        public void setType(int type) {
            this.type = type;
            fixedStringFromLong(8179350190564073926L);
        }

        public void setWidth(int width) {
            this.width = width;
            noOp(true);
        }

        public static double fixedDouble(long j) {
            return 0.6657731884110969d;
        }

        public static void noOp(boolean z) {
        }

        public static String fixedStringFromLong(long j) {
            // Returns the same non-empty constant for every input, and setType ignores the result.
            return "joen";
        }

        public static String emptyStringFromArgs(long j, long j2, double d, String str) {
            return "";
        }

        public static String fixedStringFromFloat(float f, double d, String str, String str2) {
            return "aldy";
        }
    }
}
