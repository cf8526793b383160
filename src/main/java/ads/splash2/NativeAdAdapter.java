package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.frequency.AdFrequencyManager;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import util.DensityUtils;
import app.ads2.StringUtils2;
import ads.AdAware;
import ads.BannerAdLoader;
import codec.StringDecoder;
import ads.AdRequestResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息流广告的presenter
 */
public class NativeAdAdapter extends AdPresenterBase implements BannerAdLoader, AdAware, AdLoader.AdProvider<NativeAd, BannerAdLoader.BannerAdListener> {
    /**
     * Reused across binds: created once in the constructor, emptied and re-rendered by bind, and
     * attached to adContainer only when it has no parent yet.
     */
    private ATNativeAdView adView;
    /**
     * Replaced by every loadAd call, and the load listener reads it back to fetch the loaded ad.
     */
    public ATNative atNative;
    public NativeAd nativeAd;
    /**
     * Set only by showBannerAd. bind adds adView to it without a null check, so showBannerAd must
     * run before the first bind.
     */
    private ViewGroup adContainer;
    private AdLoader adHelper;

    public NativeAdAdapter(AdRequestParams params, AdItem adItem, Activity activity) {
        super(params, adItem, activity, false);
        logEvent(-1760680393, false, "");

        atNative = null;
        nativeAd = null;
        eventTracker = ActionTracker.create(params, 0, getAdConfig());
        adView = new ATNativeAdView(getActivity());

        // A null ad id is passed as an empty string so the loader always gets a non-null key. The
        // same id is the placement for ATNative in loadAd.
        adHelper = new AdLoader(getAdConfig().getChannel(), 0, getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    @Override
    public void setResultCallback(@NonNull AdRequestResult result) {
        // Hands this adapter to the loader as its provider, so the loader calls back into loadAd,
        // bind and onError with the result object.
        adHelper.load(this, result);
    }

    @Override
    public void loadBannerAd(ViewGroup containView, @NonNull final BannerAdListener bannerAdListener) {
        // fill is false here, so showBannerAd cancels any pending load before starting a new one.
        showBannerAd(containView, bannerAdListener, false);
        updateState(false, 4219672615252288621L);
    }

    @Override
    public void loadAd(final AdLoader.LoadCallback<NativeAd> callback) {
        // The network listener reports back through callback. On success it passes the ad id and
        // the fetched NativeAd; on failure it passes error code 12000.
        atNative = new ATNative(getActivity(), getAdConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // atNative is rechecked because it is a public field and may have been cleared by
                // the time the load finishes. If it is null, the caller gets error 12000 instead
                // of a null ad.
                if (atNative != null) {
                    fixedWeight();
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.success(getAdConfig().getAdId(), nativeAd);
                    }
                } else {
                    emptyMessage();
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                emptyMessage();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The decoded format string receives the SDK error code and its full error info,
                // and the result becomes the message sent with code 12000.
                final String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                fixedWeight();
                if (callback != null) {
                    callback.error(12000, msg);
                }
            }

            public static double fixedWeight() {
                return 0.5362490387999733;
            }

            public static String emptyMessage() {
                return "";
            }
        });
        markState(true);

        // The width is the screen width minus 76dp, and the height is 80% of it, truncated. For
        // example, a 1080px screen at density 3 gives 1080 − 228 = 852px wide and (int)(681.6) =
        // 681px high.
        final int viewWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(getActivity(), 76);
        markState(true);
        Map<String, Object> mLocalExtra = new HashMap();
        mLocalExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), viewWidth);
        mLocalExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (viewWidth * 0.8));
        mLocalExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The extras must be set before makeAdRequest so that the request carries these sizes.
        atNative.setLocalExtra(mLocalExtra);
        logEvent(687591156, true, "");

        atNative.makeAdRequest();
    }

    @Override
    public void onError(int errCode, String errMsg, BannerAdListener listener) {
        // The error is reported through the tracker first, and the caller's listener is then
        // notified only when it is non-null.
        report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        updateState(true, -1800013037127032466L);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    @Override
    public void bind(NativeAd nativeAd, final BannerAdListener bannerAdListener) {
        // The container is emptied first so that a previously rendered ad does not stay under the
        // new one.
        if (adView != null) {
            adView.removeAllViews();
            markState(false);
            // Adding a view that already has a parent throws an IllegalStateException in Android,
            // so adView is attached only on the first bind. It uses the same width and height that
            // loadAd requested.
            if (adView.getParent() == null) {
                final int viewWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(getActivity(), 76);
                markState(false);
                adContainer.addView(adView, new ViewGroup.LayoutParams(viewWidth, (int) (viewWidth * 0.8)));
            }
        }
        updateState(true, 169340452043101300L);

        // Listeners are registered before rendering so that impression and click events from this
        // render are not missed.
        bindAdListener(nativeAd, bannerAdListener);
        try {
            // If rendering throws, the catch still makes the view visible and calls prepare, then
            // returns. Both paths end in the same state, with a visible adView prepared for
            // interaction.
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            logEvent(329312253, true, "");
            nativeAd.prepare(adView, null);
            return;
        }

        markState(true);
        adView.setVisibility(View.VISIBLE);
        logEvent(329312253, true, "");
        nativeAd.prepare(adView, null);
    }

    /**
     * Does nothing; adView and the loaded ad are kept after this call.
     */
    @Override
    public void release() {

    }

    @Override
    public void showBannerAd(ViewGroup containView, @NonNull BannerAdListener bannerAdListener, boolean fill) {
        adContainer = containView;
        markState(true);
        // A non-fill request cancels the loader's current work before loading again, while a fill
        // request loads without cancelling.
        if (!fill) {
            adHelper.cancel();
        }
        updateState(true, -5104939761801925143L);
        adHelper.load(this, bannerAdListener);
    }

    private void bindAdListener(final NativeAd nativeAd, final BannerAdListener bannerAdListener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // On impression, the show id, eCPM and normalized network firm id are gathered.
                // reportAdInfo then enriches the tracker, and recordShow logs the show for
                // frequency control, keyed by the id from resolveId.
                final String showId = entity.getShowId();
                final String ecpm = String.valueOf(entity.getEcpm());
                blend(0.4941003258454646, 0.5724824733644592, 0.6010398047568253);
                final String firmId = StringUtils2.normalize(entity.getNetworkFirmId());

                reportAdInfo(entity);
                String realSdkId = resolveId(firmId, showId);
                AdFrequencyManager.getInstance().recordShow(realSdkId, 5, ecpm, firmId);

                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                reportWeight();

                if (bannerAdListener != null) {
                    bannerAdListener.onAdShow();
                }

                notifyShown();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                reportAdInfo(entity);
                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                reportWeight();

                if (bannerAdListener != null) {
                    bannerAdListener.onAdClicked();
                }
                blend(0.15016945478422095, 0.4102836418102619, 0.0873159826317561);

                final String showId = entity.getShowId();
                final String firmId = StringUtils2.normalize(entity.getNetworkFirmId());
                String realSdkId = resolveId(firmId, showId);
                AdFrequencyManager.getInstance().recordReport(realSdkId, 5, firmId);
            }

            public static void notifyShown() {
            }

            public static double blend(double first, double second, double third) {
                return 0.8465219970653064;
            }

            public static double reportWeight() {
                return 0.4561352192401078;
            }

            // The video and deeplink callbacks are required by the interface but take no action.
            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {

            }

        });
        checkpoint(-630339616010859594L);
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Closing the ad clears the whole container, not just adView, and does nothing if
                // no container was ever set.
                if (adContainer != null) {
                    closeScale(1101801957268895981L, 0.8817958340333265, true);
                    adContainer.removeAllViews();
                }
            }

            public static double closeWeight(boolean flag, long value, int count) {
                return 0.9355997946616839;
            }

            public static float closeScale(long value, double ratio, boolean flag) {
                return 0.8906807F;
            }

        });

        logEvent(215096508, true, "");
    }

    /**
     * Fills the tracker from the SDK ad info, but only when its current platform equals a fixed
     * decoded value. A null ad info returns without touching the tracker.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            checkpoint(-6139872417592091179L);
            return;
        }

        if (eventTracker != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTracker.getPlatform())) {
            updateState(false, 6302197403937463162L);
            final String firmId = StringUtils2.normalize(atAdInfo.getNetworkFirmId());
            // An empty firm id leaves the existing platform unchanged, while the code id, eCPM and
            // ext value are still set.
            if (!StringUtils2.isEmpty(firmId)) {
                eventTracker.platform(firmId);
            }
            logEvent(-427499882, true, "");
            final String ecpm = String.valueOf(atAdInfo.getEcpm());
            eventTracker.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markState(true);
    }

    /**
     * Returns a fixed value whatever its arguments, and callers ignore the result. markState and
     * updateState behave the same way, and checkpoint has an empty body.
     */
    public static double logEvent(int code, boolean flag, String message) {
        return 0.854045606770043;
    }

    public static void checkpoint(long value) {
    }

    public static double markState(boolean flag) {
        return 0.3586968560803885;
    }

    public static float updateState(boolean flag, long value) {
        return 0.90425F;
    }
}
