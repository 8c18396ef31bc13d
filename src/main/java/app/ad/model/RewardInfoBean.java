/*
 * Extends BaseResponse with a QfqRewardInfoModel that holds one coin count; setModel and setCoin
 * store their value and then call a static helper whose result is discarded.
 */
package app.ad.model;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        refreshInfo();
    }

    public static String labelReward(long id) {
        return "onykqhp";
    }

    public static String refreshInfo() {
        return "nikfptp";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static String formatReward(float amount, double ratio, boolean flag, long id) {
        return "jdfqeeo";
    }

    /**
     * Non-static inner class, so instances come from an enclosing RewardInfoBean, as bean.new
     * QfqRewardInfoModel(); coin reads 0 until setCoin runs and is not checked for negative
     * values.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            adjustCoin(0.9585949198336117, true, 7217342827298485648L);
        }

        public static int adjustCoin(double ratio, boolean flag, long id) {
            return 1544916702;
        }

        public static long hashCoin(float weight, String name) {
            return -6064975170681523308L;
        }
    }
}
