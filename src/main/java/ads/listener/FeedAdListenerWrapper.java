/*
 * Reports each feed ad load, then rewraps the delivered ads as FeedAdWrapper objects tagged with
 * the slot id and ad type before forwarding them to the caller's listener.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import ads.report.AdReporter;

import ads.wrapper.FeedAdWrapper;

/**
 * Feed广告
 */
public class FeedAdListenerWrapper extends ListenerWrapper<TTAdNative.FeedAdListener> implements TTAdNative.FeedAdListener {
    public FeedAdListenerWrapper(TTAdNative.FeedAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        AdReporter.onAdLoaded(this.slotId, this.adType);
        // Order and size are kept: an SDK list of three ads with a null in the middle becomes a
        // list of a wrapper, then null, then a wrapper.
        List<TTFeedAd> ads = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTFeedAd ttFeedAd : list) {
                ads.add(ttFeedAd == null ? null : new FeedAdWrapper(ttFeedAd, this.slotId, this.adType));
            }
        }
        if (listener != null) {
            listener.onFeedAdLoad(ads);
        }
    }
}
