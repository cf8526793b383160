// Stand-in for the vivo ad SDK's reward-video listener (no registry serves the SDK), under the package and name the
// code imports.
package reward;

import adsdk.AdError2;

public interface RewardAdListener {
    void onAdReady();

    void onError(AdError2 error);

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();
}
