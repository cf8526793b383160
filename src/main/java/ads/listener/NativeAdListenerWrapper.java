/*
 * Reports each native ad load, then replaces every delivered TTNativeAd with a NativeAdWrapper
 * tagged with this wrapper's slot id and ad type before passing the list to the caller's listener.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.report.AdReporter;

import ads.wrapper.NativeAdWrapper;

public class NativeAdListenerWrapper extends ListenerWrapper<TTAdNative.NativeAdListener> implements TTAdNative.NativeAdListener {
    public NativeAdListenerWrapper(TTAdNative.NativeAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        AdReporter.onAdLoaded(this.slotId, this.adType);

        // The caller always receives a list: an empty one for null or empty SDK input. Null
        // elements are kept as null so that indices still match the SDK list.
        List<TTNativeAd> ads = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTNativeAd ttFeedAd : list) {
                ads.add(ttFeedAd == null ? null : new NativeAdWrapper(ttFeedAd, this.slotId, this.adType));
            }
        }
        if (this.listener != null) {
            this.listener.onNativeAdLoad(ads);
        }

    }
}
