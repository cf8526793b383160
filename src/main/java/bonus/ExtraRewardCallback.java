package bonus;

/**
 * Result of ChickenRewardManager.requestExtraReward: true once the extra red packet award was
 * granted, false when the video or the award request failed.
 */
public interface ExtraRewardCallback {
    void onResult(boolean success);
}
