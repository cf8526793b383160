/*
 * Wraps the ad SDK's banner load callback so that each load is reported through AdReporter with
 * this wrapper's slot id and ad type. The caller's listener then gets a BannerAdWrapper tagged
 * with the same slot and type.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import ads.report.AdReporter;

import ads.wrapper.BannerAdWrapper;

public class BannerAdListenerWrapper extends ListenerWrapper<TTAdNative.BannerAdListener> implements TTAdNative.BannerAdListener {
    public BannerAdListenerWrapper(TTAdNative.BannerAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ttBannerAd) {
        // Reporting runs before the null-listener check, so a load is still recorded when no
        // caller listener was supplied.
        AdReporter.onAdLoaded(this.slotId, this.adType);

        if (listener != null) {
            TTBannerAd ad = null;
            if (ttBannerAd != null) {
                ad = new BannerAdWrapper(ttBannerAd, this.slotId, this.adType);
            }
            listener.onBannerAdLoad(ad);
        }
    }
}
