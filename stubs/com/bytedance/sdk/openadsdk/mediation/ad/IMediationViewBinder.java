// Stand-in for the ByteDance GroMore mediation interface IMediationViewBinder (no registry serves it).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
