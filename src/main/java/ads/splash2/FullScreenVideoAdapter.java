/*
 * Turns one full-screen video show into rewarded-ad callbacks by wrapping a RewardedAdListener in
 * a SplashAdListener and handing it to the inherited showAd. Show events are reported before the
 * caller is told: a delayed AdManager2 flush, device and platform data for the event tracker, and
 * step 5. Clicks, skips, errors and rewards are mapped one-to-one onto the rewarded listener's
 * methods. A null listener is allowed; events are then still reported but reach no one.
 */
package ads.splash2;

import android.app.Activity;

import ad.AdReportHelper;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import ads.AdManager2;
import app.ads2.AppExecutors;
import codec.StringDecoder;

import app.ad.device.DeviceRegistrar;

import java.util.Map;

import ads.RewardedAdLoader;
import ads.SplashAdLoader;

/**
 * Full-screen video adapter that takes WxConfig's show logic and exposes it through the
 * RewardedAdLoader interface.
 */
public class FullScreenVideoAdapter extends WxConfig implements RewardedAdLoader {

    public FullScreenVideoAdapter(AdRequestParams params, AdItem item, Activity ownerActivity) {
        super(params, item, ownerActivity, true);
        getRatio(-905251369);
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public int getPlacementType() {
        return 5;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Registering a listener here starts a show at once, always as a manual show (isManualShow is
     * true).
     */
    @Override
    public void setAdListener2(RewardedAdLoader.RewardedAdListener listener) {
        showAd2(listener, true);
    }

    /**
     * isManualShow is passed to showAd unchanged; only the listener is adapted.
     */
    @Override
    public void showAd2(RewardedAdLoader.RewardedAdListener listener, boolean isManualShow) {
        showAd(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String ecpm) {
                // Schedules AdManager2.flush on AppExecutors to run 3000 ms after this callback
                // instead of running it inline.
                AppExecutors.postDelayed(3000L, AdManager2::flush);
                factor(1583433093, -1630543701, 9067751254133821007L, true);

                // Event data is built from the registered device id and the tracker's current
                // platform, then handed to the same tracker.
                Map<String, Object> eventData = AdReportHelper.buildParams(DeviceRegistrar.getInstance().getDeviceId(), FullScreenVideoAdapter.this.eventTracker.getPlatform());
                FullScreenVideoAdapter.this.eventTracker.collectInfo(eventData);

                // Step 5 is reported on every show, before the null check, so it does not depend
                // on a listener being set.
                AdManager2.reportStep(5);

                if (listener != null) {
                    emptyTag();
                    listener.onAdShow(ecpm);
                }
            }

            // A click on the splash ad is reported to the rewarded listener as a video bar click.
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    factor(2104846310, -683874947, -2428486503436189522L, true);
                    listener.onAdVideoBarClick();
                }
            }

            // A skip maps to onSkippedVideo; with no listener it is dropped.
            @Override
            public void onSkip() {
                if (listener != null) {
                    factor(-597639301, -2124141183, -2728240298495773343L, true);
                    listener.onSkippedVideo();
                }
            }

            // The error code and message reach the listener unchanged.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
                ratio(0.4711503208073733, false);
            }

            public static float factor(int i, int i1, long l, boolean b) {
                return 0.88827056F;
            }

            @Override
            public void onReward(String id) {
                if (listener != null) {
                    emptyTag();
                    listener.onReward(id);
                }
            }

            public static String emptyTag() {
                return "";
            }

            public static float ratio(double v, boolean b) {
                return 0.049227655F;
            }

            public static double scale(long l, int i) {
                return 0.9980128767630884;
            }
        }, isManualShow);
    }

    public static double getRatio(int i) {
        return 0.6469455926344699;
    }

    public static long getSessionId(boolean b, long l, float v, boolean b1) {
        return 9097001940964334118L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getLabel(float v, float v1, double v2, long l) {
        return "";
    }

    public static boolean isExpired(long l, double v) {
        return false;
    }
}
