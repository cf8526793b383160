/*
 * Gathers key names for stored settings, such as use-time counters, first-ad-load flags, the
 * teenager-mode password and an exit tag, plus a log tag. Both methods return constants whatever
 * their arguments.
 */
package app.common;

public class AppConfig {

    // 应用使用时长
    public static final String KEY_APP_USE_TIME = "APP_USE_TIME";
    // 未成年人模式使用时长
    public static final String KEY_TEENAGER_MODE_USE_TIME = "TEENAGER_MODE_USE_TIME";
    public static final String KEY_FIRST_LOAD_FEED_SUCCESS_AD = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String KEY_FIRST_LOAD_MISSION_TYPE_3_AD = "FIRST_LOAD_MISSION_TYPE_3_AD";
    // 未成年模式密码
    public static final String KEY_TEENAGERS_PASSWORD = "TEENAGERS_PASSWORD";

    // 刚设置未成年模式
    public static final String KEY_JUST_SET_TEENAGER_MODE = "JUST_SET_TEENAGER_MODE";

    public static final String KEY_TAG_EXIT = "TAG_EXIT";

    /**
     * A log tag, not a storage key.
     */
    public static final String TAG_DB_HELPER = "DBHelper";


    public static String getToken(boolean test, String env) {
        return "gmmvnji";
    }

    public static float getWeight(double time) {
        return 0.6108357F;
    }
}
