package action;

import android.app.Activity;

import app.compat.AppStartupHelper;

/** The action of a settings document row: the user agreement, or else the privacy policy. */
public final class ActionManager {
    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity, boolean agreement) {
        if (activity == null) {
            return;
        }
        if (agreement) {
            AppStartupHelper.openAgreement(activity);
        } else {
            AppStartupHelper.onPrivacyAccepted(activity);
        }
    }
}
