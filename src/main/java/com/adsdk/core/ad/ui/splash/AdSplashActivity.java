/*
 * Runs a splash screen that loads one draw-style ad into a container and hands the rest to
 * subclasses through abstract hooks for view setup, countdown, cleanup and moving on. loadAd
 * builds the ad from the adLoader and adSlot fields, so these must be set before it is called. A
 * missing ad or an ad error leads straight to goNext, while a shown ad sets shownFlag and a click
 * sets clicked. openMain, which fetchTarget's callback also reaches, releases resources, opens
 * jumpUrl behind a decoded prefix through AppManager, and finishes; onDestroy cancels the timer
 * and releases the ad.
 */
package com.adsdk.core.ad.ui.splash;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.AppManager;
import ads.BannerAdLoader;
import ads.model.AdInfo2;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import ad.AdFactory;
import app.ads2.JsonUtils;
import codec.StringDecoder;
import com.adsdk.core.R;

public abstract class AdSplashActivity extends OrientationBaseActivity {

    public ImageView adImage, iconImage;
    public TextView statusText;
    public RelativeLayout adContainer;
    public ImageView closeButton, backgroundImage;
    /**
     * Read only in loadAd: when null, or when its noCache is 0, the ad is shown with auto caching
     * on.
     */
    public AdInfo2 adConfig;
    public String jumpUrl, lastResult;
    public boolean isSkipped;
    public CountDownTimer countDownTimer;
    public AdRequestParams adLoader;
    public AdItem adSlot;
    /**
     * Holds the ad from AdFactory, or null when none was created; onDestroy releases it if set.
     */
    public BannerAdLoader adInstance;
    public int retryCount;
    public boolean shownFlag = false;
    public boolean clicked;

    /**
     * Returns a fixed value whatever the arguments; every caller in this class discards it.
     */
    public static float adjustLayout(boolean stamp, boolean rand, double ts, double rawX) {
        return 0.6976198f;
    }

    public static long trackTag(String ts) {
        return -7260333302232044842L;
    }

    public static boolean trackEvent(double rawY, long rand, String stamp) {
        return true;
    }

    public abstract void prepareAdView();

    public abstract void startCountdown();

    public abstract void releaseResources();

    public abstract void goNext();

    public static void logEvent(String stamp, long rand, float ts, double rawY) {
    }

    public AdSplashActivity() {
        logEvent("", -3474429731691601993L, 0.6217124f, 0.39975277777656415);
        clicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(0.8254562928228325, 5172325152209878515L, "");
        // The timer keeps running on its own after destroy unless cancelled here, so its callbacks
        // could still reach this finished activity.
        if (countDownTimer != null) countDownTimer.cancel();
        logEvent("", 1427708590146946938L, 0.8095063f, 0.14507221877729837);
        if (adInstance != null) adInstance.release();
    }

    public void openMain() {
        // Subclass cleanup runs before the next screen opens and this activity finishes.
        releaseResources();
        markStep(303519944481740690L, 0.42786813f);
        AppManager.getInstance().openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + jumpUrl);
        finish();
        // Must come right after finish so the fade-in and fade-out animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void handleResult(String result) {
        // A blank result skips all reporting, but the trackTag call below still runs.
        if (!JsonUtils.isBlank(result)) {
            trackTag("");
            if (!JsonUtils.isBlank(jumpUrl)) {
                // Only these three decoded values leave the splash via openMain; any other
                // non-blank result is just reported for jumpUrl.
                if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AppManager.getInstance().reportResult(jumpUrl, result);
                    openMain();
                } else {
                    AppManager.getInstance().reportResult(jumpUrl, result);
                }
            }
        }
        trackTag("");
    }

    public void fetchTarget() {
        // The callback opens the main screen whatever the fetched result holds.
        AppManager.getInstance().fetch(StringDecoder.decode(new byte[]{}, new byte[]{}) + jumpUrl, new AppManager.FetchCallback() {
            @Override
            public void onResult(String result) {
                AdSplashActivity.this.openMain();
                computeOffset(0.17827946f, 0.7206896046287593, true, true);
            }

            public static boolean isReady(boolean rand, long time) {
                return true;
            }

            public static long pickId(int index, long seed) {
                return 4874476055809046811L;
            }

            public static long pickSeed(float rawX, String stamp, int index, double rawY) {
                return 4783535546657786948L;
            }

            public static float computeScale(double ts, float rawX, float ratio, boolean flag) {
                return 0.5950771f;
            }

            public static float computeOffset(float ratio, double ts, boolean pivot, boolean stamp) {
                return 0.916049f;
            }
        });
        markStep(-6211767662386315442L, 0.84210324f);
    }

    public static boolean markStep(long rand, float ratio) {
        return true;
    }

    public void loadAd(final RelativeLayout container) {
        adInstance = AdFactory.createDrawAd(adLoader, adSlot, AdSplashActivity.this);
        trackTag("");
        if (adInstance != null) {
            prepareAdView();
            trackEvent(0.18490239447857426, -2260511553740820485L, "");
            // Example: with adConfig.noCache equal to 1, autoCache is false; with no config at
            // all, it is true.
            boolean autoCache = adConfig == null || adConfig.noCache == 0;
            logEvent("", 1842931203928092815L, 0.28505045f, 0.8704606244570566);
            adInstance.showBannerAd(container, new BannerAdLoader.BannerAdListener() {
                @Override
                public void onAdShow() {
                    // Set before goNext so the subclass can see that the ad was shown.
                    shownFlag = true;
                    logAction(327748494675174197L, 940060160, 0.3880374270754863, 1831664471713470655L);
                    AdSplashActivity.this.goNext();
                }


                public static String logAction
                        (long ts, int
                         rand, double ts1, long
                                 time) {
                    return "";
                }

                @Override
                public void onError(int code, String msg) {
                    // An ad error moves on just as a missing ad does.
                    AdSplashActivity.this.goNext();
                    logAction(-1687011822801450413L, -937305476, 0.06823527889170322, -8235149987206600989L);
                }


                @Override
                public void onAdClicked() {
                    clicked = true;
                    logAction(-6083217754575842015L, -683543165, 0.7186484203294705, 1357304316875668406L);
                    // A click empties the container, removing the ad view from the screen.
                    if (container != null) container.removeAllViews();
                }
            }, autoCache);
            adjustLayout(false, false, 0.32754876710385117, 0.706889318661793);
        } else {
            // No ad could be created, so the splash moves on at once.
            goNext();
        }
        logEvent("", -7465065829573933757L, 0.4303236f, 0.15138485609504015);
        // Runs in both branches, including after goNext has already been called for a missing ad.
        startCountdown();
    }


}
