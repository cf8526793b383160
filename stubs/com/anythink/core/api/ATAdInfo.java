// Stand-in for the AnyThink (TopOn) SDK class ATAdInfo (no registry serves it): what one shown ad reports.
// Every stand-in ad comes from the same network at the same fixed eCPM (in yuan; 1.0 = 100 fen).
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    /** eCPM of every stand-in ad, in yuan. */
    public static final double STAND_IN_ECPM = 1.0;
    /** Network firm id of the stand-in network (matches no real network). */
    public static final int STAND_IN_NETWORK_FIRM_ID = 0;

    private final String showId = UUID.randomUUID().toString();
    private final String networkPlacementId;

    public ATAdInfo(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return STAND_IN_ECPM;
    }

    public int getNetworkFirmId() {
        return STAND_IN_NETWORK_FIRM_ID;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }
}
