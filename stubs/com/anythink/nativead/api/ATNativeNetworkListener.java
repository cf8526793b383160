// Stand-in for the AnyThink (TopOn) SDK listener ATNativeNetworkListener (no registry serves it).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
