// Stand-in for the AnyThink (TopOn) SDK class ATAdStatusInfo (no registry serves it): whether a loaded ad can show.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
