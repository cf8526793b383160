package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

/** The web page's interface to its host screen (an activity, or a fragment in it). */
public class WebJsInterface {

    private final Activity activity;
    private final Fragment fragment;

    public WebJsInterface(Activity activity) {
        this(activity, null);
    }

    public WebJsInterface(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Closes the page: the host activity, unless the page is one fragment of it. */
    @JavascriptInterface
    public void close() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (fragment == null) {
                activity.finish();
            } else if (fragment.isAdded()) {
                fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        });
    }
}
