// Stand-in for the ByteDance GroMore mediation class MediationConstant (no registry serves it).
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY }
}
