package app.risk;

import android.app.Activity;
import android.content.Context;

/**
 * Risk control as the ad code asks for it: server-decided blocking and warnings, daily show
 * limits, and the device and phone-number checks. {@link RiskGuard} is the implementation.
 */
public interface RiskController {

    /** Result of a check: 0 error or unknown, 1 risky / verified, 2 passed. */
    interface Callback {
        void onResult(int result);
    }

    boolean isFeedLimitReached();

    boolean isSplashLimitReached();

    void startRiskCheck(Activity activity, String appKey);

    void runRiskCheck(Activity activity, String appKey, boolean force);

    void checkRiskStatus();

    void initSecurity(Activity activity, String appKey, Callback callback);

    boolean isBlocked(boolean showDialog);

    boolean isWarnedToday();

    void reportRisk(boolean showDialog, String type, String detail);

    void verifyPhone(Context context, Callback callback);
}
