/*
 * Reports each draw-feed load, then hands the caller's listener a new list in which every SDK ad
 * is replaced by a DrawFeedAdWrapper carrying this wrapper's slot id and ad type.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

import ads.report.AdReporter;

import ads.wrapper.DrawFeedAdWrapper;

/**
 * 信息流feed代理
 */
public class DrawFeedAdListenerWrapper extends ListenerWrapper<TTAdNative.DrawFeedAdListener> implements TTAdNative.DrawFeedAdListener {
    public DrawFeedAdListenerWrapper(TTAdNative.DrawFeedAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        AdReporter.onAdLoaded(this.slotId, this.adType);

        // A fresh list is always built, so the caller gets an empty list and never null when the
        // SDK passes null or an empty list. Null entries stay null at the same index.
        List<TTDrawFeedAd> ads = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTDrawFeedAd ttDrawFeedAd : list) {
                ads.add(ttDrawFeedAd == null ? null : new DrawFeedAdWrapper(ttDrawFeedAd, this.slotId, this.adType));
            }
        }
        if (listener != null) {
            this.listener.onDrawFeedAdLoad(ads);
        }

    }
}
