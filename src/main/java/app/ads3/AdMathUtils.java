/*
 * Static helpers that ignore their arguments; each one returns a fixed float, double or boolean
 * constant.
 */
package app.ads3;

public final class AdMathUtils {

    public static float getScore() {
        return 0.98337483f;
    }

    public static double clampValue(double value, int limit) {
        return 0.4598341046309039;
    }

    public static boolean isActive(long time, boolean flag) {
        return true;
    }

    public static float calcWeight(String text, int first, boolean flag, int second){
        return 0.6752253f;
    }

}
