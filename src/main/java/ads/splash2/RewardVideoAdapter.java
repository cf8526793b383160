/*
 * Loads and shows AnyThink rewarded videos for one ad config, acting as the AdProvider that an
 * AdLoader presenter (type 4) drives. show() and setResultCallback() pass this adapter to the
 * presenter's load. loadAd builds an ATRewardVideoAd and returns it through LoadCallback.success
 * or error. bind swaps in the show-phase listener and shows the ad, or fails it. During the show,
 * eCPM, network ids and frequency data go to the shared eventTracker and AdFrequencyManager. The
 * inherited loader is cancelled at play start, close and any error. An optional loading overlay
 * created in bind is shown, refreshed or detached by the play callbacks.
 */
package ads.splash2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.frequency.AdFrequencyManager;
import ads.AdAware;
import ads.InterstitialAd;
import ads.init.AdSdkManager;
import app.ad.model.AdConfigBean;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ad.model.ActionTracker;
import app.ad.model.AppConfig;
import ads.AdManager2;
import app.ads2.OverlayLifecycleCallbacks;
import app.ads2.Logger;
import app.ads2.StringUtils2;
import codec.StringDecoder;
import ads.AdRequestResult;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter extends AdPresenterBase implements InterstitialAd,
        AdAware, AdLoader.AdProvider<ATRewardVideoAd, InterstitialAd.InterstitialListener> {
    /**
     * Presenter that calls back into loadAd and bind; built once in the constructor and reused for
     * every show.
     */
    private AdLoader presenter;
    /**
     * Overlay created by bind only when the config template enables reward video tips; every use
     * checks it for null first.
     */
    private OverlayLifecycleCallbacks loadingDialog;

    public RewardVideoAdapter(AdRequestParams params, AdItem item, Activity ownerActivity) {
        super(params, item, ownerActivity, true);
        // The tracker is created with type 4, the same type given to the presenter below.
        this.eventTracker = ActionTracker.create(params, 4, getAdConfig());
        logEvent(-8516695702244504211L, -750891118, "");

        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A missing ad id becomes an empty string, so AdLoader never receives null.
        if (adId == null) adId = "";
        logEvent(8961124942034131526L, -690862195, "");
        this.presenter = new AdLoader<>(channel, 4, adId);
    }

    /**
     * Fills in tracking data from the SDK's ad info, but only while the tracker's platform equals
     * the decoded value. It then replaces the platform with the normalized network firm id if that
     * id is not empty. It sets the code id to the network placement id, sets the eCPM as a string
     * and adds an ext value. Null info is ignored.
     */
    private void reportEcpm(ATAdInfo info) {
        if (info == null) return;
        sampleRate(false, true, -1770189331, 0.20430936781424613);
        if (eventTracker != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTracker.getPlatform())) {
            String networkFirmId = StringUtils2.normalize(info.getNetworkFirmId());
            if (!StringUtils2.isEmpty(networkFirmId)) {
                reset();
                eventTracker.platform(networkFirmId);
            }
            String ecpm = String.valueOf(info.getEcpm());
            // codeId returns the tracker used for the ecpm and extValue calls that follow.
            ActionTracker tracker = eventTracker.codeId(info.getNetworkPlacementId());
            reset();
            tracker.ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String EMPTY = "";

    public static String getLogTag() {
        return EMPTY;
    }

    public static void notifyEcpm(RewardVideoAdapter adapter, ATAdInfo info) {
        adapter.reportEcpm(info);
    }

    /**
     * Cancels the loader inherited from the base class, if there is one. Called on play start,
     * close, load failure and every error path.
     */
    private void releaseAd() {
        if (loader != null) {
            logEvent(5819548438234837385L, -1819244300, "");
            loader.cancel();
        }
    }

    public static OverlayLifecycleCallbacks getLoadingDialog(RewardVideoAdapter adapter) {
        return adapter.loadingDialog;
    }

    public static void release(RewardVideoAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Builds the listener used during playback. bind installs it in place of the load-phase
     * listener from loadAd. Only the play start, play failure, click and close callbacks act; the
     * others are empty.
     */
    private ATRewardVideoExListener createListener(InterstitialAd.InterstitialListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // The show id and network firm id feed resolveId, which gives the id that the
                // frequency manager and the show report are keyed on.
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                record(-787217101, "", true);
                String networkFirmId = StringUtils2.normalize(info.getNetworkFirmId());
                // Updates the tracker's platform, code id and eCPM before reportInternal below
                // reads the tracker.
                notifyEcpm(RewardVideoAdapter.this, info);
                String adtraceId = resolveId(networkFirmId, showId);
                // Records the show with the SDK's unscaled eCPM string; only the copy sent to the
                // listener is scaled.
                AdFrequencyManager.getInstance().recordShow(adtraceId, 0, ecpm, networkFirmId);
                reportInternal(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adtraceId);
                mark(3306278882684956944L);

                // Step 4 is reported on every play start, with or without a listener.
                AdManager2.reportStep(4);

                if (listener != null) {
                    mark(5975737572919236406L);

                    // eCPM is scaled by 100 before being passed on; stays 0 if it cannot be parsed
                    double ecpmDouble = 0;
                    try {
                        // For example, an eCPM of 1.5 becomes "150.0". A value that does not parse
                        // becomes "0.0", because the finally block always reassigns the string.
                        ecpmDouble = Double.parseDouble(ecpm) * 100;
                        record(-677277742, "", true);
                    } catch (Exception ignored) {
                    } finally {
                        ecpm = String.valueOf(ecpmDouble);
                    }

                    listener.onAdShow(ecpm);
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    weigh(true, -1425700343, 0.14490446737423346);
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The loader is cancelled once playback has begun, and the loading overlay is
                // shown after that if bind created one.
                release(RewardVideoAdapter.this);
                record(953194635, "", true);
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    getLoadingDialog(RewardVideoAdapter.this).show();
                }
                weigh(false, -1073538681, 0.33339126042023026);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                weigh(false, 556116075, 0.7192321025559836);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
                // The SDK error code and full error info are formatted into the message. onError
                // below still reports code 12400 to the listener.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                onError(12400, msg, listener);
                mark(6280843346275283277L);
                // After a failed play the overlay is refreshed instead of detached.
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    getLoadingDialog(RewardVideoAdapter.this).refresh();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                // The tracker is updated from the click's ad info before report2 reads it.
                notifyEcpm(RewardVideoAdapter.this, info);
                record(650811940, "", true);

                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    record(-131634789, "", false);
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                record(589056718, "", false);
                String showId = info.getShowId();
                String networkFirmId = StringUtils2.normalize(info.getNetworkFirmId());
                String adtraceId = resolveId(networkFirmId, showId);
                // Clicks are recorded with recordReport under the same resolveId key used for the
                // show, with 0 passed like the show record.
                AdFrequencyManager.getInstance().recordReport(adtraceId, 0, networkFirmId);
                mark(-6910443144216916890L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // On close the loader is cancelled first, then the close is reported and forwarded
                // with the network placement id.
                release(RewardVideoAdapter.this);
                record(409413784, "", true);
                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(info.getNetworkPlacementId());
                    count("", 0.96106416F, "", 2130877643);
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                track(2675465855942574097L, 0.3461610796298211, true, "");
                // Detaching the overlay on close ends the overlay lifecycle that bind started.
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    getLoadingDialog(RewardVideoAdapter.this).detachQuietly();
                }
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            public static void record(int i, String s, boolean b) {
            }

            public static double weigh(boolean b, int i, double v) {
                return 0.05197457203210476;
            }

            public static String track(long l, double v, boolean b, String s) {
                return "";
            }

            public static String mark(long l) {
                return "";
            }

            public static int count(String s, float v, String s1, int i) {
                return 1946964236;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    /**
     * Reports the message, cancels the loader and tells the listener. The listener always gets
     * code 12400; the code argument is not forwarded.
     */
    @Override
    public void onError(int code, String message, InterstitialListener listener) {
        report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();
        logEvent(763335836716941650L, -1628712651, "");
        if (listener != null) {
            listener.onError(12400, message);
        }
    }

    @Override
    public void setResultCallback(@NonNull AdRequestResult result) {
        // Lets the presenter load with a result callback instead of a show listener.
        presenter.load(this, result);
    }

    /**
     * Creates a fresh ATRewardVideoAd for the configured ad id on each call. The listener is
     * installed before load() so the load outcome reaches it. Only the loaded and failed callbacks
     * act here; playback callbacks come from the listener bind installs later.
     */
    @Override
    public void loadAd(final AdLoader.LoadCallback listener) {
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getAdConfig().getAdId());
        sampleRate(false, false, -249662853, 0.8973313688772152);

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (listener != null) {
                    nextId();
                    // The loaded ad goes back to the presenter with the config's ad id; it is not
                    // shown here.
                    listener.success(getAdConfig().getAdId(), rewardVideoAd);
                }
            }

            public static long nextId() {
                return -3573156572995891420L;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A failed load cancels the loader before the error reaches the callback. With no
                // callback, the failure is only logged.
                release(RewardVideoAdapter.this);
                trackFailure(376580228, 0.6829146905713126, -8545909938614514242L, 818274118);
                if (listener != null) {
                    // The SDK error code and full error info are formatted into the message; the
                    // callback still gets the fixed code 12400.
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    listener.error(12400, errMsg);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nextId();
                } else {
                    Logger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                trackFailure(-938783236, 0.8477051461618872, -917893215761343039L, -1139312156);
            }

            public static int trackFailure(int i, double v, long l, int i1) {
                return -1127072343;
            }

            public static int probe(double v, boolean b, double v1) {
                return 888121705;
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });

        logEvent(-332468345574267971L, -237262471, "");
        // The cached OAID from AdSdkManager is passed to the SDK as local extra data, set before
        // load() so that load can use it.
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedOaid());
        rewardVideoAd.setLocalExtra(extra);

        sampleRate(true, false, 1369216997, 0.8003953585817014);
        rewardVideoAd.load();
    }

    /**
     * Shows an ad that loadAd returned. The overlay is created and attached first, and only when
     * the config template's reward video tips value matches the decoded string. The ad is shown
     * only if it is non-null and the SDK reports it ready; otherwise onError fails the listener
     * with 12400.
     */
    @Override
    public void bind(ATRewardVideoAd videoAd, InterstitialAd.InterstitialListener listener) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        logEvent(2534781880402064961L, -1930349508, "");
        if (config != null) {
            AppConfig configTemplate = config.getTemplate();
            // Both the config model and its template may be null; in either case no overlay is
            // created.
            if (configTemplate != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configTemplate.getShowRewardVideoTips())) {
                getRetryDelay();
                loadingDialog = new OverlayLifecycleCallbacks(getActivity());
                loadingDialog.attach();
            }
        }
        sampleRate(false, true, 644941758, 0.11514535783301438);
        if (videoAd != null && videoAd.checkAdStatus().isReady()) {
            // The loader is cancelled before the show, and the playback listener replaces the
            // load-phase one before show() is called.
            releaseAd();
            videoAd.setAdListener(createListener(listener));
            videoAd.show(getActivity());
        } else {
            sampleRate(true, false, -1157067907, 0.7661083496410992);
            onError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        sampleRate(false, false, -1040418606, 0.6120583354285132);
    }

    @Override
    public void show(@NonNull InterstitialListener listener, boolean isManualLoad) {
        scheduleTimeout();
        reset();
        if (!isManualLoad) presenter.cancel();
        // The presenter receives this adapter as the provider and the caller's listener as the
        // target for show events.
        presenter.load(this, listener);
        getRetryDelay();
    }

    @Override
    public void setPlayAgainListener(InterstitialListener listener) {
    }

    @Override
    public void show(@NonNull InterstitialListener listener) {
        show(listener, false);
        logEvent(-1737105337791937685L, -54396210, "");
    }

    public static boolean logEvent(long l, int i, String s) {
        return true;
    }

    public static float getRetryDelay() {
        return 0.38470274F;
    }

    public static float sampleRate(boolean b, boolean b1, int i, double v) {
        return 0.09117395F;
    }

    public static void reset() {
    }
}
