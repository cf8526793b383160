// Stand-in for the ByteDance CSJ/GroMore ad SDK class TTAdConfig (no registry serves it).
// The stand-in has no ad server to send these settings to, so the builder keeps none of them.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    public static class Builder {
        public Builder appName(String appName) { return this; }
        public Builder appId(String appId) { return this; }
        public Builder data(String data) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder useMediation(boolean useMediation) { return this; }
        public Builder setMediationConfig(MediationConfig config) { return this; }
        public Builder customController(TTCustomController controller) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
