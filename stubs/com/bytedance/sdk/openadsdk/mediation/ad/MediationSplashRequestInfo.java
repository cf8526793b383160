// Stand-in for the ByteDance GroMore mediation class MediationSplashRequestInfo (no registry serves it):
// the fallback splash slot; the stand-in's own splash never fails, so it is not used.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) { }
}
