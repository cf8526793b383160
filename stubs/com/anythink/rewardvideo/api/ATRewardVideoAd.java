// Stand-in for the AnyThink (TopOn) SDK class ATRewardVideoAd (no registry serves it): load() has an ad at once;
// show() reports play start (fixed eCPM, see ATAdInfo), play end, the reward and the close, in that order.
// Every callback runs on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /** Extra request parameters (user id, OAID); the stand-in network needs none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        ready = true;
        MAIN.post(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        if (!ready) {
            MAIN.post(() -> {
                if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad loaded"), null);
            });
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        MAIN.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayEnd(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onReward(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onRewardedVideoAdClosed(info);
        });
    }
}
