/*
 * Reports each interaction ad load to AdReporter. It then forwards the ad to the caller's listener
 * as an InteractionAdWrapper tagged with this wrapper's slot id and ad type, or forwards null if
 * the SDK delivered none.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import ads.report.AdReporter;

import ads.wrapper.InteractionAdWrapper;

/**
 * 代理
 */
public class InteractionAdListenerWrapper extends ListenerWrapper<TTAdNative.InteractionAdListener> implements TTAdNative.InteractionAdListener {
    public InteractionAdListenerWrapper(TTAdNative.InteractionAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
        // Reported before the listener check, so loads are counted even without a caller listener.
        AdReporter.onAdLoaded(this.slotId, adType);

        if (listener != null) {
            TTInteractionAd ad = null;
            if (ttInteractionAd != null) {
                ad = new InteractionAdWrapper(ttInteractionAd, slotId, adType);
            }
            listener.onInteractionAdLoad(ad);
        }
    }
}
