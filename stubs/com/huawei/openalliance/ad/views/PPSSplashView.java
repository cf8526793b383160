// Stand-in for the Huawei PPS ad SDK view PPSSplashView (no registry serves it): a plain FrameLayout. loadAd()
// reports, on the main thread, the splash loaded (and so shown) and then dismissed.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdSlotParam adSlotParam;
    private AdListener adListener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            if (adListener != null && !destroyed) adListener.onAdLoaded();
        });
        MAIN.post(() -> {
            if (adListener != null && !destroyed) adListener.onAdDismissed();
        });
    }

    public void destroyView() {
        destroyed = true;
        removeAllViews();
    }
}
