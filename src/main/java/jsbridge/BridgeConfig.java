package jsbridge;

import adinfo.AdInfo;

/** What the "DRQFQ" page bridge ({@link app.jsbridge.BaseJsBridge}) asks of its page. */
public interface BridgeConfig {
    /** The page asks to be closed. */
    void onClose();

    /** The page takes over the back key (the host runs the page's back script instead). */
    void onReady();

    /** The page asks for an ad slot to be shown or removed. */
    void onAdvert(AdInfo advert);

    /** A {@code javascript:} line from the page to run in it. */
    void onJsMessage(String msg);
}
