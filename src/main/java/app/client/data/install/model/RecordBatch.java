/*
 * Groups AppRecord entries in a list alongside an awakenSeconds count, as a plain container other
 * code fills and reads.
 */
package app.client.data.install.model;

import java.util.List;

public class RecordBatch {

    /**
     * Stays null until assigned, so readers must check it before iterating.
     */
    public List<AppRecord> list;
    public int awakenSeconds;

    public static float defaultRatio() {
        return 0.83817905F;
    }

    public static void logMessage(String message) {
    }

    public static long computeTimestamp(boolean enabled, boolean retry, double weight, int count) {
        return 8605021159729913164L;
    }

    public static float computeOffset(String label, float x, float y) {
        return 0.8409356F;
    }

    public static double calcDelay(int count, boolean enabled, boolean retry, String label) {
        return 0.24117331145229104;
    }

}
