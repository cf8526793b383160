package ads.wrapper;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * A loaded feed ad with the slot it came from: it passes every call on to the ad, as the native
 * ad wrapper does (a feed ad is a native ad).
 */
public class FeedAdWrapper extends NativeAdWrapper implements TTFeedAd {

    public FeedAdWrapper(TTFeedAd ad, String slotId, int adType) {
        super(ad, slotId, adType);
    }
}
