// Stand-in for the ByteDance GroMore mediation class MediationAdEcpmInfo (no registry serves it):
// the price of a loaded ad. Every stand-in ad is a CSJ ("pangle") ad at the same fixed eCPM.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;
    private final String requestId;

    public MediationAdEcpmInfo(String slotId, String requestId) { this.slotId = slotId; this.requestId = requestId; }

    public String getSdkName() { return "pangle"; }
    public String getCustomSdkName() { return ""; }
    public String getSlotId() { return slotId; }
    public String getRequestId() { return requestId; }
    public String getEcpm() { return "100"; }
    public int getReqBiddingType() { return 1; }
}
