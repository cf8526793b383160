/*
 * Shows a TopOn splash ad for the slot's ad id. Each show() creates a new ATSplashAd. Once that ad
 * loads, its listener shows it into the container. Its show and click events are recorded with
 * AdFrequencyManager and passed on to the caller's AdListener. Failures from any step go through
 * onError(), which reports them through the event tracker before telling the listener.
 */
package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import ad.frequency.AdFrequencyManager;
import ads.SplashAd;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ads2.StringUtils2;

/**
 * TopOn (AnyThink) splash ad (type 1): loads the placement and shows it in the container.
 */
public class ExtraVideoAdAdapter extends AdPresenterBase implements SplashAd {

    private final String extra;
    private ATSplashAd splashAd;

    public ExtraVideoAdAdapter(AdRequestParams params, AdItem item, String extra, Activity activity) {
        super(params, item, activity, false);
        this.extra = extra;
        // The tracker is created for ad type 1, and onError() reports through it.
        eventTracker = ActionTracker.create(params, 1, getAdConfig());
    }

    @Override
    public void show(ViewGroup container, AdListener listener) {
        show(container, listener, false);
    }

    @Override
    public void show(ViewGroup container, AdListener listener, boolean preload) {
        // A missing or hidden container fails at once, before any request is made.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            onError(-1, "splash container is not visible", listener);
            return;
        }
        splashAd = new ATSplashAd(getActivity(), getAdConfig().getAdId(), new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // A load that ends after the timeout is not shown; onAdLoadTimeout() reports the
                // timeout to the listener instead.
                if (isTimeout) return;
                // After destroy() this field is null, so a late load is reported as not ready
                // rather than shown.
                if (splashAd != null && splashAd.isAdReady()) {
                    splashAd.show(getActivity(), container);
                } else {
                    onError(-1, "splash ad not ready", listener);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (listener != null) listener.onTimeout();
            }

            @Override
            public void onNoAdError(AdError error) {
                // TopOn gives the error code as text. parseCode turns it into a number, and -1 is
                // used when the code is missing.
                onError(error.getCode() == null ? -1 : parseCode(error.getCode()), error.getFullErrorInfo(), listener);
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                String platform = StringUtils2.normalize(info.getNetworkFirmId());
                String ecpm = String.valueOf(info.getEcpm());
                // The frequency record is keyed by platform and show id. The listener gets the
                // slot's ad id and the eCPM as text, for example 12.5 becomes "12.5".
                AdFrequencyManager.getInstance().recordShow(resolveId(platform, info.getShowId()), 3, ecpm, platform);
                if (listener != null) listener.onAdShow(getAdConfig().getAdId(), ecpm);
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                String platform = StringUtils2.normalize(info.getNetworkFirmId());
                AdFrequencyManager.getInstance().recordReport(resolveId(platform, info.getShowId()), 3, platform);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                if (listener != null) listener.onAdClose();
            }
        });
        splashAd.loadAd();
    }

    /**
     * For example, "4001" gives 4001, and text that is not a whole number gives -1.
     */
    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Reports a failure to the listener. */
    public void onError(int code, String msg, AdListener listener) {
        report2(eventTracker, getClass().getSimpleName(), "onError", msg);
        if (listener != null) listener.onError(code, msg);
    }

    @Override
    public void destroy() {
        // Only drops the reference; a load already started can still call back.
        splashAd = null;
    }
}
