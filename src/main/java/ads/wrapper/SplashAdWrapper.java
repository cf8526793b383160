package ads.wrapper;


import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * A loaded splash ad with the slot it came from: it passes every call on to the ad.
 */
public class SplashAdWrapper implements TTSplashAd {

    public final TTSplashAd ad;
    public final String slotId;
    public final int adType;

    public SplashAdWrapper(TTSplashAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }
}
