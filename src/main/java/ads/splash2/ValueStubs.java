/*
 * Static helpers that ignore their arguments, and each one returns a fixed constant.
 */
package ads.splash2;

public final class ValueStubs {
    public static float ratio(boolean flag, int value) { return 0.8045109f; }
    public static int toCode(float ratio) { return 1605041753; }
    public static String emptyText(String text, boolean flag) { return ""; }
    public static String makeLabel(int first, String text, int second, float ratio) { return "hobd"; }
}
