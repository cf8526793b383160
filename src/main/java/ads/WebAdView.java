package ads;

import app.ad.model.AdShowState;

/**
 * Shows whichever of two preloaded ads (a reward video and a full-screen video) bids the higher
 * eCPM.
 */
public interface WebAdView {

    interface Callback {

        void onError(int code, String msg);

        void onAdShow(String adCode);

        void onClick();

        void onAdClose(AdShowState info);

        void onSkippedVideo();
    }

    void loadAd(Callback callback);

    void loadAdInternal(Callback callback, boolean isHotStart);
}
