package app.module.main.ad.view;

import android.app.Activity;

import adinfo.AdInfo;
import app.core.feature.ui.ad.AdSlotView;

/** The banner slot of the main page host (AdHostActivity): the same view as {@link AdSlotView}. */
public class BannerAdWidget extends AdSlotView {
    public BannerAdWidget(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }
}
