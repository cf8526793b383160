/*
 * addVideoListener has an empty body, and computeRatio returns one constant for either flag.
 */
package app.ads3;

public final class VideoListenerUtils {
    public static void addVideoListener(AdResponseListener listener) {
    }
    public static double computeRatio(boolean flag) {
        return 0.8705297259375878;
    }
}
