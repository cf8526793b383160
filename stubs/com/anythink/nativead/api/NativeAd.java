// Stand-in for the AnyThink (TopOn) SDK class NativeAd (no registry serves it): its content is a plain View.
// prepare() reports the impression (fixed eCPM, see ATAdInfo) on the main thread; a click on the ad reports a click.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;
    private boolean impressed;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.adInfo = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        // no close button is drawn, so there is nothing to dislike
    }

    /** Puts the ad's content (the given view, else a plain View) into the ad view. */
    public void renderAdContainer(ATNativeAdView view, View content) {
        View child = content != null ? content : new View(context);
        if (child.getParent() == null) {
            view.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Binds clicks (on clickView, or the whole ad view when it is null) and reports the impression once. */
    public void prepare(ATNativeAdView view, View clickView) {
        View target = clickView != null ? clickView : view;
        target.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(view, adInfo);
        });
        if (impressed) return;
        impressed = true;
        MAIN.post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
        });
    }
}
