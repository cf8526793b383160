package utils;

import ads.init.AdSdkManager;

import app.ad.model.AdConfigBean;

/** The server's switches, from the ad config it sent at start: the app switch and the ad switch. */
public final class SwitchConfig {

    private SwitchConfig() {
    }

    public static int getTurn() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurn() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The app's full (reward) features are open. */
    public static boolean isAppOpen() {
        return getTurn() != 0;
    }
}
