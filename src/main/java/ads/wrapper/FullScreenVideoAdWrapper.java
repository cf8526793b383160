/*
 * Wraps a CSJ full-screen video ad together with its slot id and ad type. Each interface call goes
 * straight to the wrapped ad, which must be non-null. The slot id and type are only carried along
 * for callers that read the public fields.
 */
package ads.wrapper;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * A loaded full-screen video ad with the slot it came from: it passes every call on to the ad.
 */
public class FullScreenVideoAdWrapper implements TTFullScreenVideoAd {

    public final TTFullScreenVideoAd ad;
    public final String slotId;
    public final int adType;

    public FullScreenVideoAdWrapper(TTFullScreenVideoAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        // The listener is passed on unchanged, so the wrapped ad's events reach it without being
        // recorded here.
        ad.setFullScreenVideoAdInteractionListener(listener);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return ad.getMediationManager();
    }
}
