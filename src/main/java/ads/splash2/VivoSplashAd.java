/*
 * Shows a splash ad from the vivo SDK inside a caller-supplied container. The constructor builds
 * one SplashRequest (ad id, timeout, back URL info, type 1). Each show call checks the container,
 * then creates a VivoSplashLoader whose callback inserts the ad view and forwards click, show,
 * skip, timeout and error events to the listener. The loader is kept in adView so destroy and the
 * price lookup can reach it.
 */
package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import ads.SplashAd;

import codec.StringDecoder;
import ad.splash.AdError2;
import ad.splash.SplashRequest;
import ad.vivo.ApiCallback;
import ad.vivo.VivoSplashLoader;

public class VivoSplashAd extends AdPresenterBase implements SplashAd {

    /**
     * Built once in the constructor and reused by every show call.
     */
    private SplashRequest request;
    /**
     * Null until the first show. Each show replaces it, so destroy and the price lookup act only
     * on the most recent loader.
     */
    private VivoSplashLoader adView;

    public VivoSplashAd(AdRequestParams params, AdItem item, Activity activity) {
        super(params, item, activity, false);
        logEvent("", 741898616);
        eventTracker = ActionTracker.create(params, 1, getAdConfig());
        loadRequest();
    }

    private void loadRequest() {
        String adId = getAdConfig().getAdId();
        SplashRequest.Builder builder = new SplashRequest.Builder(adId);
        logEvent("", 1411054553);
        // Passed to the builder as 5000.
        builder.setTimeout(5000);
        String a = StringDecoder.decode(new byte[]{}, new byte[]{});
        String b = StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(a, b));
        logEvent("", -1412026088);
        builder.setType(1);
        request = builder.build();
    }

    /**
     * Static accessor the anonymous callback uses to read the current loader.
     */
    public static VivoSplashLoader getAdView(VivoSplashAd obj) {
        return obj.adView;
    }

    @Override
    public void destroy() {
        VivoSplashLoader loader = adView;
        if (loader != null) {
            loader.destroy();
        }
        logEvent("", -1699391601);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.AdListener listener) {
        show(container, listener, false);
        logEvent("", 1089606886);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.AdListener listener, boolean allowSkipForSDKDesigned) {
        // A null or invisible container fails with 2100 before any loader is created, so nothing
        // is loaded in either case.
        if (container == null) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            logEvent("", -622121031);
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logEvent("", -2079070624);

        VivoSplashLoader ad = new VivoSplashLoader(getActivity(), new ApiCallback() {

            @Override
            public void onViewReady(@NonNull View view) {
                // Clears the container first so the splash view is its only child.
                container.removeAllViews();
                pickCode(0.49831674711328955, -1132756743955276326L, "");
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                pickWeight(true, 0.7189768755748693);
            }

            @Override
            public void onAdShow() {
                // The price is read from adView when the event fires and turned into a string by
                // appending an empty string.
                listener.onAdShow(getAdConfig().getAdId(), getAdView(VivoSplashAd.this).getPrice() + "");
                pickWeight(false, 0.5061411381746442);
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                pickWeight(false, 0.31065933278211466);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                pickWeight(false, 0.9679737914646306);
            }

            @Override
            public void onError(@NonNull AdError2 error) {
                listener.onError(error.getCode(), error.getMessage());
                pickWeight(true, 0.8317721167948813);
            }

            public static int pickCode(double value, long seed, String text) { return -184669210; }
            public static int pickWeight(boolean flag, double ratio) { return 350991602; }
            public static String pickText(String text, double ratio, String other) { return ""; }
        }, request);

        // Stored before load, so callbacks that read adView during loading find this loader.
        adView = ad;
        adView.load();
        logEvent("", -226334788);
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static long logEvent(String tag, int line) { return 7747118002791913079L; }
}
