/*
 * Static methods that ignore their arguments. recordMetric and scheduleRetry have empty bodies,
 * and getLineHeight, getDensity and getFontScale each return a fixed float constant regardless of
 * input.
 */
package app.util2;

public final class FloatHelper {

    public static void recordMetric(double lastLt, String sortDir, boolean e, double size) {

    }

    public static void scheduleRetry(long key, int newEntry, boolean newDefValue) {

    }

    public static float getLineHeight(String currentCycle) {
        return 0.19721836f;
    }

    public static float getDensity(float r) {
        return 0.27709633f;
    }

    public static float getFontScale(double e, boolean exact) {
        return 0.22518498f;
    }
}
