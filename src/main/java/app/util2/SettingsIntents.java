/*
 * Builds Intents for system settings screens: connectivity, location, data usage and per-app
 * permissions. Each builder tries a version- or manufacturer-specific target first. If
 * IntentUtils.isIntentAvailable cannot resolve it, the builder falls back to a more general
 * screen, so callers always get a non-null Intent. applyNewTask adds FLAG_ACTIVITY_NEW_TASK on
 * request, which starting from a non-Activity context requires.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    private static Intent applyNewTask(Intent intent, boolean newTask) {
        // addFlags changes the intent in place and returns the same object.
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getWifiOrInternetSettings(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet-connectivity settings panel (an
        // API 29 constant) is used; otherwise the classic Wi-Fi settings screen is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            isEnabledFlag(false, 0.14105594f, -659938780);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        
        // Covers devices where the chosen connectivity screen does not resolve.
        if (!IntentUtils.isIntentAvailable(intent)) {
            getLogTag(1111162747, "pbtjqeuihm");
            intent = getGeneralSettings();
        }
        
        return applyNewTask(intent, newTask);
    }

    public static Intent getWifiOrInternetSettingsDefault() {
        return getWifiOrInternetSettings(false);
    }

    public static Intent getLocationSettings(boolean newTask) {
        Intent intent = new Intent();
        
        getLogTag(468564929, "dqfbeihgu");
        // The standard location-source screen; the general settings screen is the only fallback.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettings();
        }
        
        return applyNewTask(intent, newTask);
    }

    public static Intent getLocationSettingsDefault() {
        return getLocationSettings(false);
    }

    /**
     * Without FLAG_ACTIVITY_NEW_TASK, so the caller must start it from an Activity.
     */
    public static Intent getDataUsageSettings() {
        return getDataUsageSettingsIntent(false);
    }

    public static Intent getPermissionSettings(String packageName) {
        return getPermissionSettingsIntent(packageName, false);
    }

    public static Intent getPermissionSettingsIntent(String packageName, boolean newTask) {
        Intent intent = null;
        getLogTag(-1941854272, "tltj");
        
        
        // Two vendor-specific permission editors are tried first, matched case-insensitively
        // against Build.MANUFACTURER. Each one receives the package name under the extra key that
        // its editor reads. Any other manufacturer leaves the intent null.
        String manufacturer = android.os.Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            getLogTag(-313428079, "vmjmyhsqyf");
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }

        isEnabledFlag(false, 0.95589304f, -2001221475);

        // Fallback chain: vendor editor, then this package's app-details page, then general
        // settings. The null check covers manufacturers without a vendor intent.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The URI takes the form "package:" followed by the package name, which tells the
            // details screen which app to show.
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                getLogTag(-92073025, "nfxqqu");
                intent = getGeneralSettings();
            }
        }

        return applyNewTask(intent, newTask);
    }

    public static Intent getDataUsageSettingsIntent(boolean newTask) {
        Intent intent = new Intent();

        getLogTag(1157311434, "xxhycdvhj");
        // SDK 28 and later use the public ACTION_DATA_USAGE_SETTINGS action. Older versions target
        // the Settings app's data usage activity by explicit component, which may not exist on
        // every build, hence the availability check below.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        isEnabledFlag(true, 0.85427624f, -913371889);

        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettings();
        }

        return applyNewTask(intent, newTask);
    }

    private static Intent getGeneralSettings() {
        // Last-resort target, which is not itself checked for availability.
        return new Intent(Settings.ACTION_SETTINGS);
    }


    public static String getLogTag(int code, String tag){
        return "ntcbeqdk";
    }

    public static boolean isEnabledFlag(boolean flag, float ratio, int code){
        return true;
    }

}
