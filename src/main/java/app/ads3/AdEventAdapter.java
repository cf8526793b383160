package app.ads3;

import ads.BannerAdLoader;

/**
 * Events of a banner or feed ad; override the ones needed.
 */
public abstract class AdEventAdapter implements BannerAdLoader.BannerAdListener {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String msg) {
    }
}
