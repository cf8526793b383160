package app.compat;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.app.core.login.LoginManager;

/** Process and package facts the app asks for in several places. */
public final class AppUtil {

    private AppUtil() {
    }

    /** True in the app's main process (the one named after the package). */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return TextUtils.isEmpty(processName) || processName.equals(context.getPackageName());
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** True once the user is logged in, so that user-facing services may run. */
    public static boolean isReady() {
        return LoginManager.getInstance().isLoginSuccess();
    }
}
