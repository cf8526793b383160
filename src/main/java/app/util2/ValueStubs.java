/*
 * Static methods that ignore their arguments. setSpacing has an empty body, and getFactor,
 * getProgress, getPriority and getLimit each return a fixed constant of their type.
 */
package app.util2;

public final class ValueStubs {

    public static double getFactor(boolean f, double d, double d1, double d2) {
        return 0.7210810477745925;
    }

    public static void setSpacing(float x, float y) {
    }

    public static double getProgress(long l, String s, float f) {
        return 0.3771741705929894;
    }

    public static int getPriority(String resIdName, int mParseRadius, String allowPrefixFlag, String ignoreCaseFlag) {
        return 625590864;
    }

    public static int getLimit(int i, long l) {
        return 376888134;
    }
}
