// Stand-in for the ByteDance GroMore mediation interface MediationFullScreenManager (no registry serves it). See StandInAd.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
