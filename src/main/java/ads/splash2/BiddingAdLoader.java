/*
 * Chooses and shows one full-screen ad for a splash screen from up to two configured ad codes.
 * When both codes are set, it asks a shared request provider for a price (eCPM) for each code. It
 * then waits for both answers or for a ten-second timeout, shows the higher-priced code, picks at
 * random on a tie, and falls back to a separate video ad when neither code succeeded. The first
 * code is shown as an interstitial with type 4 and the second as a rewarded ad with type 5. Their
 * events are forwarded to the caller's Callback, and close events carry an AdShowState naming the
 * shown code and, after a real price comparison, the losing code. The fields firstResult,
 * secondResult and selected are shared by the provider callbacks and the timeout, so the choice is
 * made at most once per instance.
 */
package ads.splash2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ad.model.AdShowState;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ad.model.EcpmResult;

import app.tracking.DeviceInfo;
import app.tracking.SensorsTracker;

import ad.AdFactory;

import app.ads2.AdItemProvider;

import ads.WebAdView;
import ads.AdManager2;
import ads.AdRequest;
import ads.InterstitialAd;
import ads.RewardedAdLoader;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import adapter.ItemAdapter;

public class BiddingAdLoader implements WebAdView {
    /**
     * Holder taken from ItemAdapter for this activity; it is started when the timeout is scheduled
     * and stopped as soon as a choice is made.
     */
    private final ItemAdapter.ItemHolder loader;
    private final String firstAdCode;
    private final String secondAdCode;
    private final Activity activity;
    /**
     * Price outcome for the first code. Null means no answer has arrived yet, which is how
     * selectAdByEcpm knows to keep waiting; the second result follows the same rule.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    private final Handler handler;
    /**
     * Collects text from failed requests. It reaches the callback only through loadVideoAd, so the
     * caller then sees why both codes failed.
     */
    private final StringBuilder errorLog;
    /**
     * Set when the choice begins, so late provider answers or the timeout cannot choose and show a
     * second ad. It is never reset, so one instance serves one load.
     */
    private boolean selected;



    public BiddingAdLoader(Activity activity, String first, String second) {
        marker();
        // Bound to the main looper, so the timeout runnable runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        marker();
        this.errorLog = new StringBuilder();
        marker();
        this.activity = activity;
        this.firstAdCode = first;
        this.secondAdCode = second;
        this.loader = ItemAdapter.getInstance().getHolder(activity);
    }

    @Override
    public void loadAd(Callback callback) {
        // Same as loadAdInternal with isHotStart false.
        loadAdInternal(callback, false);
    }

    @Override
    public void loadAdInternal(final Callback callback, final boolean isHotStart) {
        // With neither code set there is nothing to request, so error -1 is reported at once and
        // no timeout is started.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            marker();
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With only one code set, no prices are compared and that code is shown directly with
        // needCache false. The close info then has no cache code, and no timeout is scheduled on
        // this path.
        if (TextUtils.isEmpty(firstAdCode)) {
            marker();
            loadSecondaryAd(false, callback, isHotStart);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadPrimaryAd(false, callback, isHotStart);
        } else {
            requestBothAds(callback, isHotStart);
        }
        marker();
    }
    public static int marker() {
        return 721166558;
    }
    /**
     * Starts the timeout before either request, so it covers both. For each code, a price the
     * provider already holds is used at once; otherwise the ad is loaded and its price is read
     * again on success. Every branch ends in selectAdByEcpm, which does nothing until both results
     * are set.
     */
    private void requestBothAds(final Callback callback, final boolean isHotStart) {
        startTimeout(callback, isHotStart);
        marker();
        AdRequest provider = AdManager2.getInstance().getProvider(activity);

        // Type 4 is paired with the first code everywhere in this class and loaded with
        // loadExpress; type 5 goes with the second code and loadDraw.
        EcpmResult tempFirst = provider.getAdInfo(4, firstAdCode);
        if (tempFirst.isSuccess()) {
            firstResult = tempFirst;
            marker();
            // The second result is normally still null here, so this call returns early and the
            // real choice happens once the second code answers.
            selectAdByEcpm(callback, isHotStart);
        } else {
            provider.loadExpress(this.firstAdCode, new AdRequest.Listener() {
                @Override
                public void onSuccess() {
                    // The price is read again after a successful load. If that read reports no
                    // success, the code is treated as failed in the choice.
                    firstResult = provider.getAdInfo(4, firstAdCode);
                    selectAdByEcpm(callback, isHotStart);

                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(firstAdCode).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(message).append("\n");
                    // A failed load is stored as an unsuccessful result rather than left null, so
                    // the choice can go ahead without waiting for the full ten seconds.
                    firstResult = new EcpmResult(false,null);
                    selectAdByEcpm(callback, isHotStart);
                }
            });

        }
        marker();

        EcpmResult tempSecond = provider.getAdInfo(5, secondAdCode);
        if (tempSecond.isSuccess()) {
            secondResult = tempSecond;
            selectAdByEcpm(callback, isHotStart);
        } else {
            // Mirrors the first request for the second code and type 5.
            provider.loadDraw(this.secondAdCode, new AdRequest.Listener() {
                @Override
                public void onSuccess() {
                    secondResult = provider.getAdInfo(5, secondAdCode);
                    selectAdByEcpm(callback, isHotStart);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(secondAdCode).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(message).append("\n");
                    secondResult = new EcpmResult(false,null);
                    selectAdByEcpm(callback, isHotStart);
                }
            });
        }
        marker();
    }
    /**
     * Runs only once both results are non-null and no choice has been made yet. It picks one of
     * four cases: both failed, only the second succeeded, only the first succeeded, or both
     * succeeded. It builds a JSON object with two success flags and two prices, using 0 for a
     * failed side, and sends it to SensorsTracker whichever case ran.
     */
    private void selectAdByEcpm(final Callback callback, final boolean isHotStart) {
        if (selected || firstResult == null || secondResult == null) { marker(); return; }
        selected = true;
        // The delayed timeout runnable stays queued, but when it fires later it returns at the
        // selected check.
        stopTimeout();

        JSONObject result = new JSONObject();
        // Neither code can be shown, so the fallback takes an ad item of type 4 from
        // AdItemProvider instead of using either bid.
        if(!firstResult.isSuccess() && !secondResult.isSuccess()){
            try {
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
                marker();
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            marker();
            loadVideoAd(callback);
        } else if(!firstResult.isSuccess()){
            try {
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
                marker();
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            marker();
            // Only the second code succeeded, so there is no loser to record and needCache is
            // false.
            loadSecondaryAd(false, callback, isHotStart);
        } else if(!secondResult.isSuccess()){
            try {
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                marker();
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), firstResult.getEcpm());
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            marker();
            // Only the first code succeeded, and it is shown without cache info.
            loadPrimaryAd(false, callback, isHotStart);
        } else {
            marker();
            double firstEcpm = firstResult.getEcpm();
            double secondEcpm = secondResult.getEcpm();
            try {
                marker();
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), firstEcpm);
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), secondEcpm);
            } catch (JSONException e) {
                marker();
                e.printStackTrace();
            }

            // Double.compare gives -1, 0 or 1 here. For example, prices of 12.5 and 8.0 give 1, so
            // the first code is shown and the second is recorded as the cache code. Equal prices
            // such as 10.0 and 10.0 give 0, and a coin flip decides.
            int comparison = Double.compare(firstEcpm, secondEcpm);

            if (comparison == 1) {
                marker();
                loadPrimaryAd(true, callback, isHotStart);
            } else if (comparison == -1) {
                loadSecondaryAd(true, callback, isHotStart);
            } else {
                boolean random = new Random().nextBoolean();
                marker();
                if (random) {
                    loadPrimaryAd(true, callback, isHotStart);
                } else {
                    loadSecondaryAd(true, callback, isHotStart);
                }
            }
        }
        marker();
        // Tracked after the show call has started, in all four cases.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[] {}, new byte[] {}),result);
    }


    /**
     * Builds a 1080x1920 request with the device id as user id and creates a rewarded ad for the
     * second code. If creation returns null, error -1 is reported. Otherwise the rewarded listener
     * events are forwarded to the callback.
     */
    private void loadSecondaryAd(final boolean needCache, final Callback callback, boolean isHotStart) {
        marker();
        AdRequestParams params = new AdRequestParams.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920).userId(DeviceInfo.getDeviceId()).build();
        RewardedAdLoader rewardedAd = AdManager2.getInstance().createRewardedAd(params, activity);
        marker();
        if (rewardedAd == null) {
            callback.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        marker();
        rewardedAd.showAd2(new RewardedAdLoader.RewardedAdListener() {
            @Override
            public void onAdShow(String interstitialAdCode) {
                callback.onAdShow(interstitialAdCode);
            }
            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }
            @Override
            public void onReward(String adCode){
                AdShowState info = new AdShowState();
                info.setRealShowAdCodeId(adCode);
                info.setShowAdType(5);
                // needCache is true only when both codes had prices and this one won, so the
                // losing first code and its type 4 are recorded.
                if (needCache) {
                    info.setCacheAdCode(firstAdCode);
                    info.setCacheAdType(4);
                }
                callback.onAdClose(info);
            }
            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

        }, isHotStart);
    }

    /**
     * Mirrors loadSecondaryAd for the first code using an interstitial. Video failure, install,
     * reward and download events are not passed on.
     */
    private void loadPrimaryAd(final boolean needCache, final Callback callback, boolean isHotStart) {
        marker();
        AdRequestParams params = new AdRequestParams.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920).userId(DeviceInfo.getDeviceId()).build();
        marker();
        InterstitialAd interstitial = AdManager2.getInstance().createInterstitialAd(params, activity);
        if (interstitial == null) {
            callback.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        marker();
        interstitial.show(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String interstitialCode) {
                callback.onAdShow(interstitialCode);
            }
            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }
            @Override
            public void onAdClose(String showAdCode) {
                AdShowState info = new AdShowState();
                info.setRealShowAdCodeId(showAdCode);
                info.setShowAdType(4);
                // Records the losing second code with type 5 when this code won the comparison.
                if (needCache) {
                    info.setCacheAdCode(secondAdCode);
                    info.setCacheAdType(5);
                }
                callback.onAdClose(info);
            }
            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
            @Override
            public void onVideoFailed(int code, String message) {
                // Ignored
            }

            @Override
            public void onInstalled() {
                // Ignored
            }
            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
            @Override
            public void onRewardVerify() {
                // Ignored
            }
            @Override
            public void onDownloadFinished() {
                // Ignored
            }

        } , isHotStart);
        marker();
    }

    private void startTimeout(final Callback callback, final boolean isHotStart) {
        loader.start();
        marker();
        // Fires after 10000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // a network that has not answered counts as failed, so the choice is made now
                if (firstResult == null) firstResult = new EcpmResult(false, null);
                if (secondResult == null) secondResult = new EcpmResult(false, null);
                // If the choice was already made, this call returns at the selected check and
                // nothing else happens.
                selectAdByEcpm(callback, isHotStart);
            }
        }, 10000);
        marker();
    }

    private void stopTimeout() {
        loader.stop();
        marker();
    }

    /**
     * Fallback used when both codes failed. It takes a type 4 item from AdItemProvider, sets its
     * source, and creates a splash ad through AdFactory with a request for the first code. A
     * missing item or a null ad ends in error -1 with the accumulated errorLog.
     */
    private void loadVideoAd(final Callback callback) {
        marker();
        final AdRequestParams videoParams = new AdRequestParams.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920).userId(DeviceInfo.getDeviceId()).build();
        AdItem adItem = AdItemProvider.getAdItemByType(4);
        if (adItem == null) {
            errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            marker();
            callback.onError(-1, errorLog.toString());
            return;
        }
        adItem.setSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
        marker();
        // Unlike the two show methods, this path passes no isHotStart value on.
        InterstitialAd ad = AdFactory.createSplashAd(adItem, videoParams,null, activity);
        if (ad == null) {
            errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            callback.onError(-1, errorLog.toString());
            marker();
            return;
        }
        ad.show(new InterstitialAd.InterstitialListener() {

            @Override
            public void onAdShow(String interstitialCode) {
                callback.onAdShow(interstitialCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdClose(String showAdCode) {
                AdShowState info = new AdShowState();
                info.setRealShowAdCodeId(showAdCode);
                info.setShowAdType(4);
                // Reported as type 4 with no cache code, since no price comparison chose this ad.
                callback.onAdClose(info);
            }

            @Override
            public void onError(int code, String message) {
                // The network's code and message are appended to the log, but the callback always
                // receives -1 as the code.
                errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(message);
                callback.onError(-1, errorLog.toString());
            }

            @Override
            public void onVideoFailed(int code, String message) {
                // Ignored
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onInstalled() {
                // Ignored
            }

            @Override
            public void onRewardVerify() {
                // Ignored
            }

            @Override
            public void onDownloadFinished() {
                // Ignored
            }

        });
        marker();
    }
}
