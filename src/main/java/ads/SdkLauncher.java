package ads;

import android.content.Context;

/**
 * Marks the ad SDK as launched once the device report is sent, and runs the caller's follow-up.
 */
public class SdkLauncher {

    private static final SdkLauncher INSTANCE = new SdkLauncher();
    private volatile boolean launched;

    public static SdkLauncher getInstance() {
        return INSTANCE;
    }

    public void launch(Context context, Runnable onLaunched) {
        launched = true;
        if (onLaunched != null) onLaunched.run();
    }

    public boolean isLaunched() {
        return launched;
    }
}
