// Stand-in for the vivo ad SDK's obfuscated ad-data class com.vivo.ad.model.d (no registry serves the SDK): whether
// the ad takes slide clicks (k) and its interaction kind (g).
package com.vivo.ad.model;

public class d {
    private final boolean slideClick;
    private final int interactionType;

    public d(boolean slideClick, int interactionType) {
        this.slideClick = slideClick;
        this.interactionType = interactionType;
    }

    public boolean k() {
        return slideClick;
    }

    public int g() {
        return interactionType;
    }
}
