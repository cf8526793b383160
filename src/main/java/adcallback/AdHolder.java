package adcallback;

import app.ads.AdListeners;
import app.reward.dialog.CheckInActivity;

/**
 * Tells the check-in dialog how its full-screen ad ended.
 */
public class AdHolder implements AdListeners.Handler {

    private final CheckInActivity activity;

    public AdHolder(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean shown) {
        if (activity != null) activity.onAdResult(shown);
    }
}
