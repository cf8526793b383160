package user;

import ad.AdRegistry;

/** Refuses a login on a device that the risk control has blocked. */
public final class LoginGuard {

    private static final LoginGuard INSTANCE = new LoginGuard();

    private LoginGuard() {
    }

    public static LoginGuard getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked() {
        return AdRegistry.getStatsTracker().isBlocked(true);
    }
}
