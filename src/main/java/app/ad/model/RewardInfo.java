/*
 * Response wrapper whose model carries a coin count as an int. QfqRewardInfoModel is a non-static
 * inner class, so each instance belongs to an enclosing RewardInfo. jsonObjToJavaBean returns null
 * without reading its argument, so the model comes only from setModel.
 */
package app.ad.model;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        fixedText();
    }

    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores any int, negatives and zero included, without a check; the fixedDouble result is
         * unused.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            fixedDouble(214661978);
        }
        public static float fixedFloat(long number, String text) {
            return 0.9605184f;
        }

        public static double fixedDouble(int number) {
            return 0.5918064679624462;
        }
    }

    public static String fixedText(int number, float ratio, long value) {
        return "sxnmwsf";
    }

    public static String fixedText(double first, double second, String text, String other) {
        return "bxg";
    }

    public static String fixedText() {
        return "qmj";
    }

    public static double fixedDouble(int first, boolean flag, int second) {
        return 0.6577876010075862;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
