// Stand-in for the AnyThink (TopOn) SDK class ATInterstitial (no registry serves it): load() has an ad at once;
// show() reports shown (fixed eCPM, see ATAdInfo), the video's start and end, and the close, in that order.
// Every callback runs on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        MAIN.post(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            MAIN.post(() -> {
                if (listener != null) listener.onInterstitialAdVideoError(new AdError("4001", "no ad loaded"));
            });
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        MAIN.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onInterstitialAdVideoStart(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onInterstitialAdVideoEnd(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
