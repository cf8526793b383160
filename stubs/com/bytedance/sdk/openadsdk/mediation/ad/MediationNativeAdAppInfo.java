// Stand-in for the ByteDance GroMore mediation class MediationNativeAdAppInfo (no registry serves it):
// the download details of an app ad; no mediation layer shows them here, so they are not kept.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationNativeAdAppInfo {
    public void setAppName(String appName) { }
    public void setAuthorName(String authorName) { }
    public void setPackageSizeBytes(long size) { }
    public void setPermissionsUrl(String url) { }
    public void setPrivacyAgreement(String url) { }
    public void setVersionName(String versionName) { }
}
