package ads;

import android.app.Activity;

/**
 * Opens the pop-up ad page for an ad code.
 */
public interface AdLauncher {

    void launchPage(Activity activity, String adCode);

    void launchPageWithFlag(Activity activity, String adCode, boolean translucent);
}
