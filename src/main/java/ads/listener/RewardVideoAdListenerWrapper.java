/*
 * Proxies the reward video callbacks. Loads are reported to AdReporter and then forwarded as
 * RewardVideoAdWrapper objects tagged with the slot id and ad type. The cache callback without an
 * ad passes straight through, and the cache callback with an ad is wrapped but not reported.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.report.AdReporter;

import ads.wrapper.RewardVideoAdWrapper;

/**
 * 激励视频代理
 */
public class RewardVideoAdListenerWrapper extends ListenerWrapper<TTAdNative.RewardVideoAdListener> implements TTAdNative.RewardVideoAdListener {
    public RewardVideoAdListenerWrapper(TTAdNative.RewardVideoAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Only the load callback reports. Neither cache variant calls AdReporter, so each load is
        // counted once however many cache callbacks follow.
        AdReporter.onAdLoaded(this.slotId, this.adType);

        if (listener != null) {
            RewardVideoAdWrapper wrappedAd = ttRewardVideoAd == null ? null : new RewardVideoAdWrapper(ttRewardVideoAd, this.slotId, this.adType);
            this.listener.onRewardVideoAdLoad(wrappedAd);
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (listener != null) {
            listener.onRewardVideoCached();
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        if (listener != null) {
            // A new wrapper is created here, separate from the one passed on load, even when both
            // wrap the same SDK ad.
            listener.onRewardVideoCached(ttRewardVideoAd == null ? null : new RewardVideoAdWrapper(ttRewardVideoAd, this.slotId, this.adType));
        }
    }
}
