/*
 * Builds the feed ad slot and shares two helpers with BannerAdvertView: toAdInfo turns a slot
 * config into the ad request, and applyGravity pins the view to the bottom centre. When the config
 * is full view, applyGravity also makes the view fill its parent.
 */
package com.evrizo.lucky_group.view;

import android.app.Activity;

import adinfo.AdInfo;
import adslot.AdSlotConfig;
import app.core.feature.ui.ad.BannerAdView;

/** The feed ad slot of the red-packet-group page: full width at the bottom, or the whole screen. */
public class FeedAdvertView extends BannerAdView {
    public FeedAdvertView(Activity activity, AdSlotConfig config) {
        super(activity, toAdInfo(config, "feed"));
        applyGravity(this, config);
    }

    static AdInfo toAdInfo(AdSlotConfig config, String type) {
        AdInfo info = new AdInfo();
        info.adType = type;
        info.adCode = config.adId;
        // A full-view slot sends width and height 0 and is sized by MATCH_PARENT layout params in
        // applyGravity instead, so both helpers must use the same config.
        info.width = config.fullView ? 0 : config.width;
        info.height = config.fullView ? 0 : config.height;
        info.hidden = config.hidden;
        return info;
    }

    static void applyGravity(android.widget.FrameLayout view, AdSlotConfig config) {
        // The cast needs the view's layout params to already be FrameLayout.LayoutParams when this
        // runs.
        android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) view.getLayoutParams();
        if (config.fullView) {
            params.width = android.widget.FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = android.widget.FrameLayout.LayoutParams.MATCH_PARENT;
        }
        params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
        // Setting the params back makes the view request a new layout with the changed size and
        // gravity.
        view.setLayoutParams(params);
    }
}
