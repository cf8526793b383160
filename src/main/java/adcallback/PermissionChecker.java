package adcallback;

import app.ads.AdListeners;
import app.reward.dialog.CheckInActivity;

/**
 * Tells the check-in dialog how the ad shown for a check-in code ended, so it can verify the claim.
 */
public class PermissionChecker implements AdListeners.Handler {

    private final CheckInActivity activity;
    private final String code;

    public PermissionChecker(CheckInActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onResult(boolean shown) {
        if (activity != null) activity.onVerifyResult(code, shown);
    }
}
