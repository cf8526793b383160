/*
 * Groups static entry points for registering, removing and binding AdEventCallback instances and
 * for reporting ad state. The void methods have empty bodies, and the two compute methods return
 * fixed values.
 */
package app.ads3;

public final class AdCallbackHelper {
    public static void addCallback(AdEventCallback callback) {}
    public static void removeCallback(AdEventCallback callback) {}
    public static void bindCallback(AdEventCallback callback, String adPlacement) {}
    public static void reportState(boolean success, float ratio, boolean isAdPlaying, boolean canNavigate) {}
    public static int computeStatusCode(int base, boolean isAdShowing, String contextId, String extraId) {
        return -417646918;
    }
    public static float computeTimeRatio(long value) {
        return 0.32206994F;
    }
    public static void trackImpression(int base, double value, boolean extra) {}
}
