// Stand-in for the ByteDance GroMore mediation interface MediationSplashManager (no registry serves it). See StandInAd.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager extends MediationBaseManager {
}
