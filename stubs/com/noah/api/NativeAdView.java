// Stand-in for the UC Noah ad SDK view NativeAdView (no registry serves it): a plain FrameLayout laid over the app's
// own ad layout (the custom view, which stays where it is); it draws nothing of the ad itself.
package com.noah.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View view) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
