package callback;

import adinfo.AdInfo;

/** What the main page's "DRQFQ" bridge ({@link bridge.AppConfigHolder}) asks of its page. */
public interface ApiCallback {
    void onNotify();

    void onShowAd(AdInfo adInfo);

    void onExit();

    void onClose();

    void onOpenUrl(String url);

    void onBackRequested();

    void onRefresh();

    void onVideoAdClose(String feedback, boolean aftershowad);
}
