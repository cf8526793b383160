// Stand-in for the ByteDance GroMore mediation class MediationConfigUserInfoForSegment (no registry serves it).
// The stand-in has no ad server to send the user segment to, so nothing is kept.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfigUserInfoForSegment {
    public void setUserId(String userId) { }
    public void setChannel(String channel) { }
    public void setCustomInfos(Map<String, String> customInfos) { }
}
