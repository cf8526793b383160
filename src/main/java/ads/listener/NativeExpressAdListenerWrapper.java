/*
 * Reports each native express ad load to AdReporter. It then forwards to the caller's listener a
 * list where each SDK ad is wrapped in a NativeExpressAdWrapper that carries the slot id and ad
 * type.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.report.AdReporter;

import ads.wrapper.NativeExpressAdWrapper;

public class NativeExpressAdListenerWrapper extends ListenerWrapper<TTAdNative.NativeExpressAdListener> implements TTAdNative.NativeExpressAdListener {
    public NativeExpressAdListenerWrapper(TTAdNative.NativeExpressAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        AdReporter.onAdLoaded(this.slotId, this.adType);

        // Building a new list means the SDK's own list is never handed to the caller. A null or
        // empty input yields an empty list, and a null element stays null in place.
        List<TTNativeExpressAd> ads = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTNativeExpressAd ttNativeExpressAd : list) {
                ads.add(ttNativeExpressAd == null ? null : new NativeExpressAdWrapper(ttNativeExpressAd, this.slotId, this.adType));
            }
        }
        if (listener != null) {
            listener.onNativeExpressAdLoad(ads);
        }

    }
}
