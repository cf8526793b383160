/*
 * The constructor sizes and places the view from AdInfo through slotParams, which BannerAdView
 * also uses. On attach the view gets a banner loader from AdManager2 and passes its show, click
 * and error callbacks to the setListen listener. On detach it releases the loader, so a later
 * attach loads a fresh ad.
 */
package app.core.feature.ui.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdManager2;
import ads.BannerAdLoader;
import adinfo.AdInfo;
import app.ad.model.AdRequestParams;

/**
 * A banner ad that a page placed over itself ({@link AdInfo}: ad code and position in page
 * pixels). It loads when added to the window and releases the ad when removed.
 */
public class AdSlotView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;
    private BannerAdLoader.BannerAdListener listener;
    private BannerAdLoader loader;

    public AdSlotView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setLayoutParams(slotParams(this, adInfo.x, adInfo.y, adInfo.width, adInfo.height));
    }

    /** Page pixels (CSS) to view pixels; a width or height of 0 keeps the parent's / the ad's own. */
    static LayoutParams slotParams(FrameLayout view, int x, int y, int width, int height) {
        // Values are multiplied by the display density and rounded. At density 3, an x of 10 and a
        // width of 100 become a 30 px left margin and a 300 px width.
        float density = view.getResources().getDisplayMetrics().density;
        LayoutParams params = new LayoutParams(width > 0 ? Math.round(width * density) : LayoutParams.MATCH_PARENT,
                height > 0 ? Math.round(height * density) : LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.round(x * density);
        params.topMargin = Math.round(y * density);
        return params;
    }

    public void setListen(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A loader that is still held means this view has already loaded. A repeated attach with
        // no detach in between does not request a second ad.
        if (loader != null) {
            return;
        }
        AdRequestParams params = new AdRequestParams.Builder().adCode(adInfo.adCode).build();
        loader = AdManager2.getInstance().loadBanner(params, activity);
        if (loader != null) {
            // The wrapper reads the listener field each time a callback fires. A listener set
            // after attaching therefore still receives the events.
            loader.loadBannerAd(this, new BannerAdLoader.BannerAdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        } else if (listener != null) {
            // This -1 error is reported immediately, so only a listener set before attaching
            // receives it.
            listener.onError(-1, "no banner ad");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
