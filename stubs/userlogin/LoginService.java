// Stand-in for the account sign-in service of the sign-in SDK (no registry serves it; sign-in is not rebuilt).
// No screen and no account server: on the main thread, loginWithParams() fails with FIRST_ERROR_CODE when there is
// no activity or app id, and otherwise signs in with a fresh token (handed on in the code slot), message "".
package userlogin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;

public final class LoginService {
    private static final LoginService INSTANCE = new LoginService();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface LoginListener {
        void onResult(boolean isSuccess, String code, String message);
    }

    private LoginService() {
    }

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public void loginWithParams(Activity activity, String appId, Map<String, String> params, LoginListener listener) {
        if (listener == null) {
            return;
        }
        boolean valid = activity != null && !TextUtils.isEmpty(appId);
        String token = valid ? UUID.randomUUID().toString() : null;
        MAIN.post(() -> {
            if (valid) {
                listener.onResult(true, token, "");
            } else {
                listener.onResult(false, ResultCodes.FIRST_ERROR_CODE, "no activity or app id");
            }
        });
    }
}
