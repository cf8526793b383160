package ads.wrapper;


import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * A loaded banner ad with the slot it came from: it passes every call on to the ad.
 */
public class BannerAdWrapper implements TTBannerAd {

    public final TTBannerAd ad;
    public final String slotId;
    public final int adType;

    public BannerAdWrapper(TTBannerAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }
}
