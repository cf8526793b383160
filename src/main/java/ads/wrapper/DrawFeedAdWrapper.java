package ads.wrapper;


import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/**
 * A loaded draw feed ad with the slot it came from: it passes every call on to the ad.
 */
public class DrawFeedAdWrapper implements TTDrawFeedAd {

    public final TTDrawFeedAd ad;
    public final String slotId;
    public final int adType;

    public DrawFeedAdWrapper(TTDrawFeedAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }
}
