/*
 * Keeps a loaded reward video ad together with the slot id and ad type it was loaded for, so code
 * holding only the TTRewardVideoAd interface can still read where the ad came from. Listener
 * setup, showing and the mediation manager all go straight to the wrapped ad. That ad must not be
 * null, because every call dereferences it.
 */
package ads.wrapper;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * A loaded reward video ad with the slot it came from: it passes every call on to the ad.
 */
public class RewardVideoAdWrapper implements TTRewardVideoAd {

    public final TTRewardVideoAd ad;
    public final String slotId;
    public final int adType;

    public RewardVideoAdWrapper(TTRewardVideoAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        ad.setRewardAdInteractionListener(listener);
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        ad.setRewardPlayAgainInteractionListener(listener);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        ad.showRewardVideoAd(activity);
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return ad.getMediationManager();
    }
}
