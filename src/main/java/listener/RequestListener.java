package listener;

import app.ads.AdListeners;
import app.reward.dialog.CheckInResultDialog;

/**
 * Closes the check-in result dialog with its result once the ad shown on closing has ended.
 */
public class RequestListener implements AdListeners.ActionListener {

    private final CheckInResultDialog dialog;
    private final String resultTag;

    public RequestListener(CheckInResultDialog dialog, String resultTag) {
        this.dialog = dialog;
        this.resultTag = resultTag;
    }

    @Override
    public void onResponse(boolean ok, String msg) {
        if (dialog != null) dialog.finishFromOutside(resultTag, false, null);
    }

    @Override
    public void onVideoShow(String id) {
    }
}
