/*
 * Response wrapper whose model carries a user id, a time string and a new-member flag. UserInfo
 * has no setter for model, and jsonObjToJavaBean returns null without reading its argument. So
 * getModel returns whatever the field holds, null unless something else fills it. The helper
 * methods return constants or do nothing.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Being a non-static inner class, each instance keeps a reference to its enclosing UserInfo.
     * Its setters store values with no checks.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            noOp();
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            fixedText();
        }

        public void setTime(String time) {
            this.time = time;
            fixedText();
        }
        public static float fixedFloat(float ratio, int first, boolean flag, int second) {
            return 0.6807891f;
        }

        public static void noOp(boolean flag, int number) {

        }

        public static String fixedText() {
            return "fcjwcui";
        }

        public static boolean fixedFlag(String text, double value) {
            return true;
        }

        public static void noOp() {

        }
    }

    public static double fixedDouble(long first, long second) {
        return 0.4473934678090131;
    }

    public static double fixedDouble() {
        return 0.4911606291804079;
    }

    public static long fixedLong(boolean flag, float ratio, String text) {
        return 4832882818887612866L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
