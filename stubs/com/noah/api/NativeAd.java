// Stand-in for the UC Noah ad SDK class NativeAd (no registry serves it): an ad's assets. Registering views reports
// the ad shown on the main thread, and a click on a registered view reports a click.
package com.noah.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.List;

public class NativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final NativeAssets assets;
    private final DownloadApkInfo apkInfo;
    private IAdInteractionListener interactionListener;
    private boolean shown;
    private boolean destroyed;

    public NativeAd(NativeAssets assets, DownloadApkInfo apkInfo) {
        this.assets = assets;
        this.apkInfo = apkInfo;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    /** Hands over the app package's details (null for an ad that is not an app). */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        MAIN.post(() -> callback.onReceived(apkInfo));
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (interactionListener != null && !destroyed) interactionListener.onAdClicked();
            });
        }
        if (shown) return;
        shown = true;
        MAIN.post(() -> {
            if (interactionListener != null && !destroyed) interactionListener.onAdShown();
        });
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** The stand-in plays no video, so the callback is never called. */
    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public void destroy() {
        destroyed = true;
    }

    public interface DownloadApkInfoCallback {
        void onReceived(DownloadApkInfo info);
    }

    public static class NativeAssets {
        private final String title;
        private final String description;
        private final String source;
        private final Image icon;
        private final Image cover;
        private final List<Image> covers;
        private final int createType;
        private final boolean appAd;

        public NativeAssets(String title, String description, String source, Image icon, Image cover, List<Image> covers,
                            int createType, boolean appAd) {
            this.title = title;
            this.description = description;
            this.source = source;
            this.icon = icon;
            this.cover = cover;
            this.covers = covers;
            this.createType = createType;
            this.appAd = appAd;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getSource() {
            return source;
        }

        public Image getIcon() {
            return icon;
        }

        public Image getCover() {
            return cover;
        }

        public List<Image> getCovers() {
            return covers;
        }

        public int getCreateType() {
            return createType;
        }

        public boolean isAppAd() {
            return appAd;
        }
    }
}
