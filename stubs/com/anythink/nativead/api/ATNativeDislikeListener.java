// Stand-in for the AnyThink (TopOn) SDK listener ATNativeDislikeListener (no registry serves it). The stand-in ad
// draws no close button, so nothing calls it.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
