package app.core.newcomer.ui;

import app.ads.AdListeners;

/**
 * Closes the newcomer reward dialog once the ad shown on its close icon has ended.
 */
public class UserInfoStore implements AdListeners.ActionListener {

    private final NewcomerRewardDialog dialog;

    public UserInfoStore(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean ok, String msg) {
        if (dialog != null && !dialog.isFinishing()) dialog.onExitConfirmed(ok);
    }
}
