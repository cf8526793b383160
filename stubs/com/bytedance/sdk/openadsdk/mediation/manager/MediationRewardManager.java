// Stand-in for the ByteDance GroMore mediation interface MediationRewardManager (no registry serves it). See StandInAd.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
