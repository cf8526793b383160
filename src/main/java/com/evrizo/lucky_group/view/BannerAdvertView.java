package com.evrizo.lucky_group.view;

import android.app.Activity;

import adslot.AdSlotConfig;
import app.core.feature.ui.ad.AdSlotView;

/** The banner ad slot of the red-packet-group page, at the bottom of the screen. */
public class BannerAdvertView extends AdSlotView {
    public BannerAdvertView(Activity activity, AdSlotConfig config) {
        super(activity, FeedAdvertView.toAdInfo(config, "banner"));
        FeedAdvertView.applyGravity(this, config);
    }
}
