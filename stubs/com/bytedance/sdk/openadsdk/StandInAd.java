// Part of the stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it; the SDK has no class of this name).
// Loader answers every request at once, on the main thread, with one StandInAd. A StandInAd stands for an ad of any
// format: showing it reports shown (fixed eCPM, see MediationAdEcpmInfo), then the video's end, the reward and the
// close, in that order. Its views are empty FrameLayouts; a splash or banner counts as shown once its view is attached.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

final class StandInAd implements TTRewardVideoAd, TTFullScreenVideoAd, CSJSplashAd, TTFeedAd, TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final Manager manager;
    private View view;
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    private CSJSplashAd.SplashAdListener splashListener;
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;
    private MediationExpressRenderListener renderListener;

    private StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new Manager(slot);
    }

    static void post(Runnable task) { new Handler(Looper.getMainLooper()).post(task); }

    /** The ad loader handed out by TTAdManager.createAdNative. */
    static final class Loader implements TTAdNative {
        private final Context context;

        Loader(Context context) { this.context = context; }

        /**
         * Every load here succeeds at once with one ad, delivered in a single main-thread task,
         * and nothing is fetched, whereas the real SDK loads over the network and can report an
         * error through the listener.
         */
        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            StandInAd ad = new StandInAd(context, slot);
            post(() -> { listener.onRewardVideoAdLoad(ad); listener.onRewardVideoCached(); listener.onRewardVideoCached(ad); });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            StandInAd ad = new StandInAd(context, slot);
            post(() -> { listener.onFullScreenVideoAdLoad(ad); listener.onFullScreenVideoCached(); listener.onFullScreenVideoCached(ad); });
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            StandInAd ad = new StandInAd(context, slot);
            post(() -> { listener.onSplashLoadSuccess(ad); listener.onSplashRenderSuccess(ad); });
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            List<TTFeedAd> ads = Collections.singletonList(new StandInAd(context, slot));
            post(() -> listener.onFeedAdLoad(ads));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            List<TTNativeExpressAd> ads = Collections.singletonList(new StandInAd(context, slot));
            post(() -> listener.onNativeExpressAdLoad(ads));
        }
    }

    /** The mediation manager of one ad: always ready, one bidder, a fixed eCPM. */
    static final class Manager implements MediationRewardManager, MediationFullScreenManager, MediationSplashManager,
            MediationNativeManager {
        private final AdSlot slot;
        private final MediationAdEcpmInfo ecpm;

        Manager(AdSlot slot) {
            this.slot = slot;
            this.ecpm = new MediationAdEcpmInfo(slot.codeId, UUID.randomUUID().toString());
        }

        /**
         * Always true here, whereas the real manager can report false, for instance once an ad has
         * expired.
         */
        @Override public boolean isReady() { return true; }
        @Override public MediationAdEcpmInfo getBestEcpm() { return ecpm; }
        @Override public MediationAdEcpmInfo getShowEcpm() { return ecpm; }
        @Override public List<MediationAdEcpmInfo> getCacheList() { return Collections.singletonList(ecpm); }
        @Override public void destroy() { }
        @Override public boolean isExpress() { return slot.express; }
        @Override public boolean hasDislike() { return false; }
    }

    @Override public Manager getMediationManager() { return manager; }

    // Reward video
    @Override public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { rewardListener = listener; }
    /**
     * The listener is dropped, so play-again callbacks never arrive, unlike the real SDK, which
     * uses it when the user chooses to watch the ad again.
     */
    @Override public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) { }

    /**
     * Nothing is displayed here: all five callbacks run back to back in one main-thread task,
     * whereas the real SDK opens a full-screen player and calls them as the user watches; with no
     * listener set, the call does nothing.
     */
    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = rewardListener;
        if (l == null) return;
        post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 0, "", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }

    // Full-screen video
    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { fullScreenListener = listener; }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = fullScreenListener;
        if (l == null) return;
        post(() -> { l.onAdShow(); l.onVideoComplete(); l.onAdClose(); });
    }

    // Splash: shown when its view is attached, then closed when its time is up
    @Override public void setSplashAdListener(SplashAdListener listener) { splashListener = listener; }
    @Override public View getSplashView() { return view(); }

    // Banner (express)
    @Override public void setExpressInteractionListener(ExpressAdInteractionListener listener) { expressListener = listener; }
    @Override public View getExpressAdView() { return view(); }

    // Feed (express): render reports the view, then its show
    @Override public void setExpressRenderListener(MediationExpressRenderListener listener) { renderListener = listener; }

    @Override
    public void render() {
        MediationExpressRenderListener l = renderListener;
        if (l != null) post(() -> { l.onRenderSuccess(view(), slot.expressWidth, slot.expressHeight, true); l.onAdShow(); });
    }

    @Override public View getAdView() { return view(); }

    // Feed (self-rendered): plain, empty assets of a large-image ad that opens a landing page
    @Override public String getTitle() { return ""; }
    @Override public String getDescription() { return ""; }
    @Override public String getSource() { return ""; }
    @Override public String getButtonText() { return ""; }
    @Override public TTImage getIcon() { return null; }
    @Override public List<TTImage> getImageList() { return Collections.emptyList(); }
    @Override public int getImageMode() { return 3; }
    @Override public int getInteractionType() { return 3; }
    @Override public TTAdDislike getDislikeDialog(Activity activity) { return null; }
    @Override public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
    @Override public void destroy() { }

    /** Taps on the click and creative views reach the listener; the ad counts as shown at once. */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> landingPageViews, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener listener, IMediationViewBinder binder) {
        if (listener == null) return;
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        post(() -> listener.onAdShow(this));
    }

    private View view() {
        if (view == null) {
            view = new FrameLayout(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { v.removeOnAttachStateChangeListener(this); post(StandInAd.this::onAttached); }
                @Override public void onViewDetachedFromWindow(View v) { }
            });
        }
        return view;
    }

    /**
     * Show and close come in the same task with no countdown between them, whereas the real splash
     * ad stays on screen until it is skipped or its time runs out.
     */
    private void onAttached() {
        if (splashListener != null) {
            splashListener.onSplashAdShow(this);
            splashListener.onSplashAdClose(this, 2);
        }
        if (expressListener != null) {
            expressListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            expressListener.onAdShow(view, 1);
        }
    }
}
