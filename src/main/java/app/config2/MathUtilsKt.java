/*
 * computeRatio ignores all four arguments and returns one fixed float.
 */
package app.config2;

public final class MathUtilsKt {

    public static float computeRatio(long timeMillis, float f, float f2, double d) {
        return 0.23880613f;
    }
}
