package app.compat;

import app.checkin.UserCenterViewModel;

import utils.SwitchConfig;

/**
 * The app-wide switches that the server's ad config sets: the primary (reward) features with their
 * ads, teenager checks and hot-start splash, and the ad-related menu entries.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /** The reward features are open (the server's app switch is on). */
    public static boolean isPrimaryEnabled() {
        return SwitchConfig.isAppOpen();
    }

    /** The ad switch of the server's config is on. */
    public static boolean isEnabled() {
        return SwitchConfig.getAdTurn() != 0;
    }

    /** The user's balance of the primary currency (coins). */
    public static int getPrimaryCount() {
        return UserCenterViewModel.getInstance().getCoin();
    }
}
