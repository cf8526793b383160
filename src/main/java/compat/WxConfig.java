package compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads2.AppInfo;

import com.app.core.login.LoginManager;

/** The account service's settings: its address, the app signature it is given, and consent withdrawal. */
public final class WxConfig {

    private static Context appContext;
    private static String signature;

    private WxConfig() {
    }

    public static void init(Context context, String appSignature) {
        appContext = context.getApplicationContext();
        signature = appSignature;
    }

    /** The account API's address. */
    public static String getBaseUrl() {
        return AppInfo.getAppLabel();
    }

    /**
     * The user withdrew the privacy consent: the session is dropped and the app closes through its
     * main activity ("TAG_EXIT").
     */
    public static void onResultCancelled(Activity activity) {
        LoginManager.getInstance().logout(activity.getApplicationContext(), false);
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("TAG_EXIT", true);
            activity.startActivity(intent);
        }
    }
}
