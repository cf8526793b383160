// Stand-in for the ByteDance GroMore mediation class MediationConfig (no registry serves it).
// The stand-in has no ad server to send these settings to, so the builder keeps none of them.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfig {
    public static class Builder {
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setLocalExtra(Map<String, Object> localExtra) { return this; }
        public MediationConfig build() { return new MediationConfig(); }
    }
}
