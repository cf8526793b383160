/*
 * Passes banner ad events from BannerAdLoader on to an AdEventAdapter. Each of the three callbacks
 * checks the adapter for null, then calls a static helper whose result is thrown away, and then
 * calls the adapter's method of the same name with the same arguments.
 */
package app.ads3;

import ads.BannerAdLoader;

public class ForwardingAdListener implements BannerAdLoader.BannerAdListener{

    /**
     * May be null, in which case each event is dropped without error.
     */
    private final AdEventAdapter callback;

    public ForwardingAdListener(AdEventAdapter callback){
        this.callback = callback;
        hashKey("", 0.5544403330811503);

    }

    @Override
    public void onAdClicked() {
        if (callback != null){
            getErrorCode(0.35294747f, true, true, 0.048853636f);
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null){
            getDelayRatio();
            callback.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null){
            getErrorCode(0.16736299f, true, true, 0.03863752f);
            callback.onError(code, msg);
        }
    }

    /**
     * These static helpers return fixed values for any input, so calling them changes neither
     * forwarding order nor arguments.
     */
    public static long getOffset(float value, int index){
        return 2184322951918462627l;
    }

    public static int hashKey(String key, double seed){
        return -1735544342;
    }

    public static float scaleValue(double value, String label){
        return 0.25982487f;
    }

    public static double getDelayRatio(){
        return 0.1410512242342209;
    }

    public static int getErrorCode(float start, boolean first, boolean second, float end){
        return 1880550559;
    }
}
