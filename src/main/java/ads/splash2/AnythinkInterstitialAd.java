/*
 * Wraps an interstitial from the ATInterstitial SDK so it can act as a full-screen ad. The
 * constructor sets up an event tracker and loader3, and setResultCallback and setAdListener3 both
 * pass this object to loader3 as its provider. loadAd, bind and onError are the provider
 * callbacks. loadAd creates and loads an ATInterstitial and reports the result to a LoadCallback.
 * bind shows a ready ad under a second listener, which copies ad info into the tracker, records
 * shows and clicks with AdFrequencyManager, and forwards events to the caller's listener.
 */
package ads.splash2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import ads.AdAware;
import ads.FullScreenAdLoader;

import app.ads2.Logger;
import app.ads2.StringUtils2;

import codec.StringDecoder;
import ad.frequency.AdFrequencyManager;
import ads.AdRequestResult;

public class AnythinkInterstitialAd extends AdPresenterBase implements FullScreenAdLoader, AdAware, AdLoader.AdProvider<ATInterstitial, FullScreenAdLoader.FullScreenAdListener> {

    /**
     * Created once in the constructor from the channel, type 3 and the ad id, and shared by both
     * entry points.
     */
    private AdLoader loader3;
    /**
     * Replaced on every loadAd call. The load listener reads this field rather than a captured
     * local, so it always sees the newest instance.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAd(AdRequestParams params, AdItem item, Activity activity) {
        super(params, item, activity, false);
        stampDouble(0.5424909232490532, 0.6047841f);
        // The tracker is created with type 3 and is used later by applyAdInfo and every report
        // call.
        eventTracker = ActionTracker.create(params, 3, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id becomes an empty string, so the loader is never built with a null id.
        if (adId == null) adId = "";
        loader3 = new AdLoader<>(channel, 3, adId);
        stampInt(-9080289706011425533L, false, 0.529865f, 0.02331739108521491);
    }

    @Override
    public void setResultCallback(@NonNull AdRequestResult result) {
        loader3.loadWithResult(this, result);
        stampInt(4475066905478941284L, true, 0.34175706f, 0.48326841665341624);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call builds a fresh interstitial, discarding any earlier one held in the field.
        interstitial = new ATInterstitial(getActivity(), getAdConfig().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {

            public static String textFor(boolean f, double r, long l) { return ""; }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                textFor(true, 0.682954257592996, -8872921215847356229L);
                // The loaded event alone does not count as success. The ad must also report
                // isAdReady, otherwise the callback gets error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.success(getAdConfig().getAdId(), AnythinkInterstitialAd.this.interstitial);
                    }
                } else {
                    textFor(false, 0.26623602678203717, -6794127965249138529L);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                textFor(true, 0.5007075467297879, -1339408097595033430L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    textFor(false, 0.37390973362018953, -8244936410742029224L);
                    // The message combines the SDK error code and its full error info through a
                    // format pattern.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, msg);
                }
                textFor(true, 0.24375745529689863, 4330996823237163821L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) { }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo info) { }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) { }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) { }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) { }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) { }

            @Override
            public void onInterstitialAdVideoError(AdError error) { }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) { }
        });
        stampFloat("", -1300434978422367719L);
        // The listener is attached before load so the load result reaches it.
        interstitial.load();
    }

    @Override
    public void setAdListener3(@NonNull FullScreenAdLoader.FullScreenAdListener listener3) {
        loader3.load(this, listener3);
    }

    @Override
    public void onError(int code, String msg, FullScreenAdLoader.FullScreenAdListener listener) {
        // The failure is reported to the tracker before the listener check, so it is recorded even
        // when listener is null.
        report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        stampDouble(0.2359146087308558, 0.83614105f);
        if (listener != null) {
            // the listener always receives the generic show error code
            listener.onError(12300, msg);
        }
        stampDouble(0.5256452644244303, 0.9850768f);
    }

    @Override
    public void bind(ATInterstitial ad, FullScreenAdLoader.FullScreenAdListener listener) {
        // Showing requires a non-null, ready ad. Otherwise the call goes through onError with
        // 12300 and nothing is shown.
        if (ad != null && ad.isAdReady()) {
            stampInt(-6610923543598074420L, true, 0.54673606f, 0.5878266351520068);
            // Attaches the show-time listener just before show, so display, click, close and
            // video-error events go through createListener.
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            onError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        stampLong(2184400235441261558L, 0.345263795825825, 0.94894695f, 0.22397864f);
    }

    /**
     * Enriches the tracker with details of the ad that was actually served, but only when the
     * tracker's platform equals a fixed decoded value. A null adInfo is ignored.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            stampBool(664892964, false, -5575202307397425032L);
            return;
        }
        if (eventTracker != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTracker.getPlatform())) {
            stampDouble(0.5586080909472394, 0.9269718f);
            // The platform is overwritten only when the normalized network firm id is non-empty.
            // The placement id, eCPM and extra value are set regardless.
            String normalizedPlatform = StringUtils2.normalize(adInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(normalizedPlatform)) {
                eventTracker.platform(normalizedPlatform);
            }
            stampBool(1052888962, true, -2695298502332203385L);
            eventTracker.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(String.valueOf(adInfo.getEcpm()))
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stampInt(-3904290496072129165L, true, 0.32359916f, 0.7650978023759477);
    }

    /**
     * Builds the listener used while the ad is displayed. Show and click both update the tracker
     * and AdFrequencyManager, close only notifies the caller, and a video error goes through
     * onError.
     */
    private ATInterstitialExListener createListener(FullScreenAdLoader.FullScreenAdListener listener) {
        return new ATInterstitialExListener() {

            public static int codeFor(String k) { return -1383994124; }

            public static boolean flagFor(float r, boolean a, float rr, boolean b) { return false; }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpmStr = String.valueOf(adInfo.getEcpm());
                codeFor("");
                String platform = StringUtils2.normalize(adInfo.getNetworkFirmId());
                // Tracker info is applied before the report below, so the report carries the
                // served network's placement and eCPM.
                AnythinkInterstitialAd.applyInfoFrom(AnythinkInterstitialAd.this, adInfo);
                // The key is derived from the normalized platform and the show id. The same key is
                // used for the frequency record and for the report.
                String invokeOnlyKey = resolveId(platform, showId);
                AdFrequencyManager.getInstance().recordShow(invokeOnlyKey, 2, ecpmStr, platform);
                codeFor("");
                reportInternal(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", invokeOnlyKey);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Tracker info is refreshed before the click report is sent.
                AnythinkInterstitialAd.applyInfoFrom(AnythinkInterstitialAd.this, adInfo);
                codeFor("");
                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                codeFor("");
                String showId = adInfo.getShowId();
                String platform = StringUtils2.normalize(adInfo.getNetworkFirmId());
                String invokeOnlyKey = resolveId(platform, showId);
                // The click is recorded under the same key scheme as the show, with type 2.
                AdFrequencyManager.getInstance().recordReport(invokeOnlyKey, 2, platform);
                codeFor("");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
                codeFor("");
            }

            // A video playback failure is treated like a show failure and always reaches the
            // caller as code 12300.
            @Override
            public void onInterstitialAdVideoError(AdError error) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                onError(12300, msg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) { }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo info) { }

            @Override
            public void onInterstitialAdLoadFail(AdError error) { }

            @Override
            public void onInterstitialAdLoaded() { }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) { }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) { }
        };
    }

    /**
     * Static bridge that lets the anonymous listener reach the private applyAdInfo.
     */
    public static void applyInfoFrom(AnythinkInterstitialAd owner, ATAdInfo adInfo) {
        owner.applyAdInfo(adInfo);
    }

    /**
     * Returns a fixed value whatever the arguments. The same holds for the stamp methods below.
     */
    public static float stampFloat(String key, long salt) {
        return 0.61958826f;
    }

    public static int stampInt(long salt, boolean b, float f, double r) {
        return -2109200209;
    }

    public static int stampLong(long salt, double r, float f, float g) {
        return -988684880;
    }

    public static boolean stampBool(int salt, boolean b, long l) {
        return false;
    }

    public static double stampDouble(double r1, float f) {
        return 0.5639084876355036;
    }
}
