/*
 * Response wrapper whose model holds a single match flag. MatchModel is a non-static inner class,
 * so each instance is tied to an enclosing MatchInfo. jsonObjToJavaBean returns null without
 * reading its JSON object, so the model is set only through setModel. The fixed helpers return
 * constants that callers ignore.
 */
package app.ad.model;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    /**
     * Stores the given model as it is, null included; the fixedText result is discarded.
     */
    public void setModel(MatchModel model) {
        this.model = model;
        fixedText(false, 0.33828038f);
    }

    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            fixedDouble(0.6734288f);
        }

        public static double fixedDouble(float ratio) {
            return 0.17714016683981082;
        }
    }

    public static double fixedDouble(int number, double value, boolean flag) {
        return 0.309830173187277;
    }

    public static String fixedText(int number, double first, long value, double second) {
        return "gpjnkqit";
    }

    public static String fixedText(boolean flag, float ratio) {
        return "luqhyl";
    }

    public static String fixedText(double value, float ratio) {
        return "upyfibb";
    }

    public static long fixedLong(double value, String first, String second, long number) {
        return 9146868452890443313L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
