/*
 * Loads one CSJ feed ad and hands it to the caller to render. setAdListener() both stores the
 * listener and starts the load, so it must be called first. When the ad arrives it is kept, its
 * show is recorded with AdFrequencyManager and AdCache, and the listener receives it.
 * registerViewForInteraction() then binds the caller's views to that same ad, recording clicks and
 * forwarding them. destroyNativeAd() frees the ad and drops the listener.
 */
package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

import ad.AdCache;
import ad.frequency.AdFrequencyManager;
import ads.NativeAdLoader;
import ads.init.AdSdkManager;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ads2.StringUtils2;

/**
 * CSJ self-render feed ad (type 0): loads one {@link TTFeedAd} and hands it to the listener, which
 * renders it into its own layout and registers the views that take clicks.
 */
public class NativeFeedAdapter extends AdPresenterBase implements NativeAdLoader {

    /**
     * Set by a successful load and cleared by destroyNativeAd(). While it is null there is nothing
     * to bind or record.
     */
    private TTFeedAd feedAd;
    private NativeAdListener listener;

    public NativeFeedAdapter(AdRequestParams params, AdItem item, Activity activity) {
        super(params, item, activity, false);
        eventTracker = ActionTracker.create(params, 0, getAdConfig());
    }

    @Override
    public void setAdListener(NativeAdListener adListener) {
        listener = adListener;
        // Asks for exactly one ad, at the size from adInfo, with the cached OAID as the user id.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getAdConfig().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getCachedOaid())
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Each callback reads the listener field at call time, so after destroyNativeAd()
                // the results reach no one.
                if (listener != null) listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as error -1 and leaves any earlier ad in place.
                if (ads == null || ads.isEmpty()) {
                    if (listener != null) listener.onError(-1, "no feed ad");
                    return;
                }
                // Only the first ad is kept, since only one was asked for.
                feedAd = ads.get(0);
                // The show is recorded at load time, before the listener renders the ad.
                recordShow();
                if (listener != null) listener.onAdShow(feedAd);
            }
        });
    }

    /**
     * Returns null when no ad is loaded, the ad has no mediation manager, or the manager has no
     * show eCPM.
     */
    private MediationAdEcpmInfo showEcpm() {
        MediationNativeManager manager = feedAd == null ? null : feedAd.getMediationManager();
        return manager == null ? null : manager.getShowEcpm();
    }

    /**
     * With no eCPM info, the eCPM and platform are null and the key comes from resolveId(null,
     * null); the record is still written.
     */
    private void recordShow() {
        MediationAdEcpmInfo info = showEcpm();
        String ecpm = info == null ? null : info.getEcpm();
        String platform = info == null ? null : StringUtils2.pickSdkName(info.getSdkName(), info.getCustomSdkName());
        String key = resolveId(platform, info == null ? null : info.getRequestId());
        AdFrequencyManager.getInstance().recordShow(key, 5, ecpm, platform);
        AdCache.saveCache(0, platform, ecpm);
    }

    /** The views in {@code clickViews} and {@code creativeViews} open the ad when tapped. */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> landingPageImageView,
                                           List<View> clickViews, List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener adInteractionListener,
                                           IMediationViewBinder mediationViewBinder) {
        // Clicks are recorded under the same key as the show, built from platform and request id.
        // The listener field is read at click time.
        View.OnClickListener onClick = v -> {
            MediationAdEcpmInfo info = showEcpm();
            String platform = info == null ? null : StringUtils2.pickSdkName(info.getSdkName(), info.getCustomSdkName());
            AdFrequencyManager.getInstance().recordReport(resolveId(platform, info == null ? null : info.getRequestId()), 5, platform);
            if (listener != null) listener.onAdClicked();
        };
        // Wraps the caller's listener so that both kinds of click are recorded before the caller
        // hears them. Show events pass straight through.
        TTNativeAd.AdInteractionListener wrapped = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                onClick.onClick(view);
                if (adInteractionListener != null) adInteractionListener.onAdClicked(view, ad);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                onClick.onClick(view);
                if (adInteractionListener != null) adInteractionListener.onAdCreativeClick(view, ad);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (adInteractionListener != null) adInteractionListener.onAdShow(ad);
            }
        };
        // Before a load, or after destroy, there is no ad and nothing is bound.
        if (feedAd != null) feedAd.registerViewForInteraction(activity, adContainer, landingPageImageView,
                clickViews, creativeViews, wrapped, mediationViewBinder);
    }

    @Override
    public void destroyNativeAd() {
        // Destroying clears the field, so a second call does nothing.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        listener = null;
    }
}
