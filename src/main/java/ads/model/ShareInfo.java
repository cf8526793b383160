/*
 * Plain public-field holder for a package name, an operation, an integer timestamp and a callback
 * string. Unlike the ad models, it is not Serializable and has no JSON parsing.
 */
package ads.model;

public class ShareInfo {

    public String pkgName;  //包名
    public String opt; //操作
    /**
     * As an int, it holds at most 2147483647, which fits epoch seconds but not epoch milliseconds.
     */
    public int timestamp; //时间戳
    public String callback; //回调

    public static int fixedCode(float f) {
        return 978645246;
    }

    public static float fixedScale(String s, long l) {
        return 0.5384015F;
    }

    public static int fixedId(String s, float f, double d, double d1) {
        return 1068280970;
    }

    public static boolean alwaysFalse(float f, long l, double d, long l1) {
        return false;
    }

    public static boolean falseFlag() {
        return false;
    }
}
