// Stand-in for the ByteDance GroMore mediation interface MediationBaseManager (no registry serves it). See StandInAd.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationBaseManager {
    boolean isReady();
    MediationAdEcpmInfo getBestEcpm();
    MediationAdEcpmInfo getShowEcpm();
    List<MediationAdEcpmInfo> getCacheList();
    void destroy();
}
