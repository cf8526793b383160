package ads.wrapper;


import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * A loaded interaction ad with the slot it came from: it passes every call on to the ad.
 */
public class InteractionAdWrapper implements TTInteractionAd {

    public final TTInteractionAd ad;
    public final String slotId;
    public final int adType;

    public InteractionAdWrapper(TTInteractionAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }
}
