// Stand-in for the ByteDance GroMore mediation interface MediationNativeManager (no registry serves it). See StandInAd.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
    boolean hasDislike();
}
