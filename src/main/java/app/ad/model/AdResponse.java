/*
 * Carries a response holding a status code, a message, an int timing value and a list of ad
 * entries, each entry described by the nested QfqAdInfo. Callers fill it through setters and read
 * it back through getters. setModel and setQTime also call static helpers of this class whose
 * results are discarded, so they change nothing beyond their own field. AdResponse itself is not
 * Serializable while each QfqAdInfo is, so entries can be serialized on their own but the wrapper
 * cannot.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private String message;
    /**
     * Holds whatever list setModel receives, by reference, and is null until set, so callers check
     * it before iterating.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    /**
     * Reads 0 until setStatus is called, so a zero status cannot be told apart from an unset one.
     */
    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        calcRatio();
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        refreshQTime();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static void refreshQTime() {
    }

    public static float scaleFactor(int level, double base) {
        return 0.09835404F;
    }

    public static double calcRatio() {
        return 0.4884753667903623;
    }

    /**
     * This is a static nested class, so instances hold no reference to an enclosing
     * AdResponse. Width, height and type are plain ints and read 0 when never set. The string
     * fields read null when never set.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeWeight(-8303886137263163382L, 0.41658794554105205, 0.3904677F);
        }

        public void setContent(String content) {
            this.content = content;
            computeWeight(-6823887726556014131L, 0.39983621860367446, 0.44342077F);
        }

        /**
         * Unlike the other setters here, height is stored with no helper call; neither width nor
         * height is checked for zero or negative values.
         */
        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            computeWeight(462817302763053746L, 0.8143155920953961, 0.37798488F);
        }

        public void setType(int type) {
            this.type = type;
            computeWeight(471774500188721261L, 0.7450070663673911, 0.07953179F);
        }

        public void setUrl(String url) {
            this.url = url;
            computeWeight(6133966863174980951L, 0.5741643921065772, 0.3452639F);
        }

        public void setWidth(int width) {
            this.width = width;
            computeWeight(4923841325776016702L, 0.8112625354214564, 0.6045201F);
        }

        public static double computeWeight(long id, double weight, float scale) {
            return 0.8239994153790328;
        }
    }
}
