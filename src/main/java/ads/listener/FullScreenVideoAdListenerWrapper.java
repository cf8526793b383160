/*
 * Forwards the full-screen video load and cache callbacks to the caller's listener. Only the load
 * callback is reported to AdReporter. The load callback and the cache callback that carries an ad
 * both substitute a FullScreenVideoAdWrapper tagged with the slot id and ad type.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.report.AdReporter;

import ads.wrapper.FullScreenVideoAdWrapper;

public class FullScreenVideoAdListenerWrapper extends ListenerWrapper<TTAdNative.FullScreenVideoAdListener> implements TTAdNative.FullScreenVideoAdListener {
    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        AdReporter.onAdLoaded(this.slotId, this.adType);
        if (listener != null) {
            FullScreenVideoAdWrapper wrappedAd = ttFullScreenVideoAd == null ? null : new FullScreenVideoAdWrapper(ttFullScreenVideoAd, this.slotId, this.adType);
            listener.onFullScreenVideoAdLoad(wrappedAd);
        }

    }

    @Override
    public void onFullScreenVideoCached() {
        if (listener != null) {
            listener.onFullScreenVideoCached();
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (listener != null) {
            // A new wrapper is built on each call, so this object differs from the one given to
            // onFullScreenVideoAdLoad even when both wrap the same SDK ad.
            listener.onFullScreenVideoCached(ttFullScreenVideoAd == null ? null : new FullScreenVideoAdWrapper(ttFullScreenVideoAd, this.slotId, this.adType));
        }
    }
}
