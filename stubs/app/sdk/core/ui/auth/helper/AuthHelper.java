// Stand-in for the third-party authorization screen of the sign-in SDK (no registry serves it; sign-in is not
// rebuilt). No screen is drawn: on the main thread it reports the platform authorized, with a token that names
// the app and the platform; without an activity or platform it reports a failure.
package app.sdk.core.ui.auth.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface AuthListener {
        void onResult(boolean isSuccess, String message);
    }

    private AuthHelper() {
    }

    public static void startAuth(Activity activity, String platform, AuthListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            if (activity == null || TextUtils.isEmpty(platform)) {
                listener.onResult(false, "no activity or platform");
            } else {
                listener.onResult(true, "auth-" + activity.getPackageName() + "-" + platform);
            }
        });
    }
}
