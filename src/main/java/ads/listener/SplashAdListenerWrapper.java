/*
 * Reports each splash ad load to AdReporter and forwards the ad to the caller's listener as a
 * SplashAdWrapper tagged with the slot id and ad type. Timeout and error callbacks are passed
 * through unreported.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.report.AdReporter;

import ads.wrapper.SplashAdWrapper;

/**
 * 开屏代理
 */
public class SplashAdListenerWrapper extends ListenerWrapper<TTAdNative.SplashAdListener> implements TTAdNative.SplashAdListener {
    public SplashAdListenerWrapper(TTAdNative.SplashAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // Recorded before the listener check, so a load counts even when the caller gave no
        // listener.
        AdReporter.onAdLoaded(this.slotId, this.adType);
        if (listener != null) {
            TTSplashAd ad = null;
            if (ttSplashAd != null) {
                ad = new SplashAdWrapper(ttSplashAd, this.slotId, this.adType);
            }
            listener.onSplashAdLoad(ad);
        }
    }

    @Override
    public void onTimeout() {
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
