package callback;

import android.app.Activity;

import app.ads.AdListeners;

/**
 * Closes a reward result page once the video shown on leaving it has ended.
 */
public class UserSession implements AdListeners.ActionListener {

    private final Activity activity;

    public UserSession(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean ok, String msg) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    @Override
    public void onVideoShow(String id) {
    }
}
