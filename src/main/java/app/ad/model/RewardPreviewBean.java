/*
 * Extends BaseResponse with a QfqRewardPreviewModel that holds a list of RewardItem entries.
 */
package app.ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    private QfqRewardPreviewModel model;

    public class QfqRewardPreviewModel {
        private List<RewardItem> list;

        public QfqRewardPreviewModel() {
            initList(0.7621461F, "jeoywxucl");
            // Starts the list as an empty ArrayList, so getRewardList returns an empty list rather
            // than null until setRewardList replaces it.
            list = new ArrayList<>();
        }

        public List<RewardItem> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem> list) {
            // Stores the given list by reference, null included, so after setRewardList(null) the
            // getter returns null.
            this.list = list;
        }

        public static void initList(float weight, String tag) {
        }

        public static double scoreRewards(boolean enabled) {
            return 0.9642571978925186;
        }

        public static void clearRewards() {
        }
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int countRewards(String key) {
        return 1603818742;
    }
}
