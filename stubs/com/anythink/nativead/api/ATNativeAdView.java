// Stand-in for the AnyThink (TopOn) SDK view ATNativeAdView (no registry serves it): a plain FrameLayout that holds
// the ad's content.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
